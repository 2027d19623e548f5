// Stand-in for Compose's RememberObserverHolder (runtime) (compile-only; no job runs through it).
package unnamed;

public class RememberObserverHolder {
}
