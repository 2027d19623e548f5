/*
 * Error subclass that carries only a message and needs no throws declaration.
 */
package unnamed;

public final class FatalStateError extends Error {
    public FatalStateError(String message) {
        super(message);
    }
}
