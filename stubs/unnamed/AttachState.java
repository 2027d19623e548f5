// Stand-in for Compose ui's attach state of a LayoutNodeElement key; compile-only, no job runs through it.
package unnamed;

public enum AttachState {
    Attached,
    Detached
}
