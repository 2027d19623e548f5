// Stand-in for kotlin's Lazy (compile-only; no job runs through it).
package unnamed;

public interface yz0 {
    Object getValue();
}
