// Stand-in for Compose's Composer.Empty (runtime) under another renamed name.
package unnamed;

public class ComposerSentinels {
    public static final EmptyMarker EMPTY = Composer.EMPTY;
}
