// Stand-in for Compose ui's event passed to DelegatingHost; compile-only, no job runs through it.
package unnamed;

public class Event {
}
