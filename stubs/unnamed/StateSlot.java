// Stand-in for Compose runtime's MutableState that clickable keeps its pending press in (compile-only; no job runs through it).
package unnamed;

public class StateSlot {
    public Object value;
}
