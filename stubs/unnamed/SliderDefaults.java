// Stand-in for Material3's SliderDefaults; TrackStopIndicatorSize is the track stop indicator size (compile-only; no job runs through it).
package unnamed;

public class SliderDefaults {
    public static final SliderDefaults INSTANCE = new SliderDefaults();
    public static final float TrackStopIndicatorSize = 4f;
}
