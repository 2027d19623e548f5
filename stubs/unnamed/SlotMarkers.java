// Stand-in for Compose's Composer.Empty (runtime) under a renamed name.
package unnamed;

public class SlotMarkers {
    public static final EmptyMarker EMPTY = Composer.EMPTY;
}
