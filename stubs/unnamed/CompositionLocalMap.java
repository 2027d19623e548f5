// Stand-in for Compose's CompositionLocalMap (runtime): always the empty map.
package unnamed;

public class CompositionLocalMap {
}
