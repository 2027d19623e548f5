// Stand-in for a kotlinx-coroutines field offset (JobSupport parentHandle) (compile-only; no job runs through it).
package unnamed;

public class qv0 {
    public static final long Q = 0L;
}
