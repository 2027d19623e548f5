// Stand-in for Compose's text context-menu item (foundation); b is its label (compile-only; no job runs through it).
package unnamed;

public class td2 {
    public String b;
}
