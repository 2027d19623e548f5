// Compile-only stand-in for the first-commit LambdaDispatcher (pending/unnamed/LambdaDispatcher.java), which
// ParagraphLayout constructs. Delete this file when that file comes into the build.
package unnamed;

public final class LambdaDispatcher {
    public LambdaDispatcher(int kind, Object captured) {
    }
}
