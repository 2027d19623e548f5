// Stand-in for Compose's Placeable (ui) (compile-only; no job runs through it).
package unnamed;

public class MeasuredChild {
    public int width;
    public int height;
}
