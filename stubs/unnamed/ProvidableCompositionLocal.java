// Stand-in for Compose's ProvidableCompositionLocal (runtime).
package unnamed;

public class ProvidableCompositionLocal extends CompositionLocal {
    public ProvidableCompositionLocal(Object defaultValue) {
        super(defaultValue);
    }
}
