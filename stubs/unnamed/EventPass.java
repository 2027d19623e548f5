// Stand-in for Compose's PointerEventPass (compile-only; no job runs through it).
package unnamed;

public enum EventPass {
    Initial,
    Main
}
