// Stand-in for Compose's MutableState (runtime) under the name MainActivity uses.
package unnamed;

public interface StateHolder extends MutableState {
}
