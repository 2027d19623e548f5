// Stand-in for Compose's State (compile-only; no job runs through it).
package unnamed;

public interface qk1 {
    Object getValue();
}
