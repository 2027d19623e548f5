// Stand-in for Compose ui-text's ShaderBrushSpan (its size state); compile-only, no job runs through it.
package unnamed;

public class AnimatedIn {
    public ValueState state;
}
