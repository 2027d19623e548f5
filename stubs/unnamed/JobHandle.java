// Stand-in for a Compose scroll logic's running-job handle (compile-only; no job runs through it).
package unnamed;

public class JobHandle {
}
