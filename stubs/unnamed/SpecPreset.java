// Stand-in for a default animation spec holder (library unidentified; compile-only; no job runs through it).
package unnamed;

public class SpecPreset {
    public static final SpecPreset DEFAULT = new SpecPreset();
}
