// Stand-in for Compose's CompositionLocal (runtime): only its default value is ever read.
package unnamed;

public class CompositionLocal {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
