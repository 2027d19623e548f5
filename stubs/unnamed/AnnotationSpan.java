// Stand-in for Compose ui-text's PlaceholderSpan; compile-only, no job runs through it.
package unnamed;

public class AnnotationSpan {
    public void apply() {
    }
}
