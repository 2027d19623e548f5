// Stand-in for Compose ui-geometry's Rect; compile-only, no job runs through it.
package unnamed;

public class RectArea {
}
