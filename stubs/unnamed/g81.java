// Stand-in for a kotlinx-coroutines flow function type (compile-only; no job runs through it).
package unnamed;

public interface g81 {
}
