// Stand-in for Compose UI's AndroidComposeView as its accessibility and content-capture helpers use it (compile-only; no job runs through it).
package unnamed;

public class ComposeOwnerView {
    public void measureAndLayout(boolean sendPointerUpdate) {
    }

    public SemanticsOwner getSemanticsOwner() {
        return new SemanticsOwner();
    }

    public static class SemanticsOwner {
        public Object getRootNode() {
            return null;
        }
    }
}
