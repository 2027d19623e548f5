/*
 * An empty final implementation of Callback that adds no members of its own.
 */
package unnamed;

public final class EmptyCallback implements Callback {
}
