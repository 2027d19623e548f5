// Stand-in for Compose foundation's NestedScrollScope over ScrollingLogic (compile-only; no job runs through it).
package unnamed;

public class DragScope {
    public ScrollingLogic scrollingLogic;
}
