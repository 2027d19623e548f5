// Stand-in for Compose's State (runtime): a value read during composition.
package unnamed;

public interface State {
    Object getValue();
}
