// Stand-in for kotlin's ClosedFloatingPointRange as Compose's slider reads it (compile-only; no job runs through it).
package unnamed;

public class FloatRange {
    public float start;
    public float end;
}
