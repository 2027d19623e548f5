// Stand-in for a Compose internal set policy (f trims the set, k compares two elements) (compile-only; no job runs through it).
package unnamed;

public interface x92 {
    void f(w92 items);

    boolean k(Object first, Object second);
}
