// Stand-in for Compose ui's event-receiving Modifier.Node interface; compile-only, no job runs through it.
package unnamed;

public interface Host {
    void dispatch(Event event);
}
