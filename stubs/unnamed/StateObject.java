// Stand-in for Compose runtime's StateObject; compile-only, no job runs through it.
package unnamed;

public interface StateObject {
    StateRecord getFirstStateRecord();
}
