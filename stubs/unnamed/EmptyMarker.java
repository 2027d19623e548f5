// Stand-in for Compose's Composer.Empty marker type (runtime), also null-checked by MultiTypeHolder.
package unnamed;

public class EmptyMarker {
}
