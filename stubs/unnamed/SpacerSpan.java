// Stand-in for Compose ui-text's end-of-text spacer span (LetterSpacingSpan family).
// Compile-only; no job runs through it.
package unnamed;

public class SpacerSpan {
}
