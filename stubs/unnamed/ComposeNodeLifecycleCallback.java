// Stand-in for Compose's ComposeNodeLifecycleCallback (runtime) (compile-only; no job runs through it).
package unnamed;

public class ComposeNodeLifecycleCallback {
}
