// Stand-in for Material3's SliderDefaults; b is the track stop indicator size (compile-only; no job runs through it).
package unnamed;

public class SliderDefaults {
    public static final SliderDefaults a = new SliderDefaults();
    public static final float b = 4f;
}
