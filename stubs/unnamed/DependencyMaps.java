// Stand-in for androidx.collection's empty ObjectIntMap; compile-only, no job runs through it.
package unnamed;

public final class DependencyMaps {
    public static final DependencyMap EMPTY = new DependencyMap();
}
