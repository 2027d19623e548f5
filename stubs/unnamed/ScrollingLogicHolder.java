// Stand-in for Compose foundation's scroll scope that holds the ScrollingLogic (compile-only; no job runs through it).
package unnamed;

public class ScrollingLogicHolder {
    public ScrollingLogic scrollingLogic;
}
