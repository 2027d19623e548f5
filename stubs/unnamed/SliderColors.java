// Stand-in for Material3's SliderColors; trackColor(enabled, active) is the track colour (compile-only; no job runs through it).
package unnamed;

public class SliderColors {
    public long trackColor(boolean enabled, boolean active) {
        return 0L;
    }
}
