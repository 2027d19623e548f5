// Stand-in for Compose's text selection manager (foundation) (compile-only; no job runs through it).
package unnamed;

public class TextSelectionManager {
}
