// Stand-in for Compose ui's LayoutNodeElement key (node back-link and attach state); compile-only.
// The app file-store role of this merged class (PLAN.md section 5 item 2) is added later.
package unnamed;

public class StorageDirectory {
    public Object node;
    public AttachState attachState;
}
