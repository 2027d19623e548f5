// Stand-in for kotlinx-coroutines' ChildHandle (compile-only; no job runs through it).
package unnamed;

public class is {
    public jv0 getParent() {
        return null;
    }
}
