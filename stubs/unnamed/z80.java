// Stand-in for Compose's ProvidableCompositionLocal (runtime) under its obfuscated name.
package unnamed;

public class z80 extends CompositionLocal {
    public z80(Object defaultValue) {
        super(defaultValue);
    }
}
