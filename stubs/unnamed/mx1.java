// Stand-in for a Compose SnapshotStateObserver scheduling lambda (runtime) (compile-only; no job runs through it).
package unnamed;

public class mx1 {
    public mx1(int kind, SnapshotStateObserver observer) {
    }
}
