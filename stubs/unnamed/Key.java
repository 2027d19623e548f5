// Stand-in for Compose runtime's tooling group key; compile-only, no job runs through it.
package unnamed;

public class Key {
}
