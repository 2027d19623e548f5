// Stand-in for Compose's CompositionLocalMap (runtime): always the empty map.
package unnamed;

public class CompositionLocalMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap();
}
