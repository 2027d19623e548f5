// Stand-in for Compose's EditCommand (a = applyTo) (compile-only; no job runs through it).
package unnamed;

public interface n90 {
    void a(o90 buffer);
}
