// Stand-in for Material3's SliderDefaults; b is the track stop indicator size (compile-only; no job runs through it).
package unnamed;

public class k52 {
    public static final k52 a = new k52();
    public static final float b = 4f;
}
