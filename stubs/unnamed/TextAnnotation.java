// Stand-in for Compose ui-text's AnnotatedString.Annotation marker; compile-only, no job runs through it.
package unnamed;

public interface TextAnnotation {
}
