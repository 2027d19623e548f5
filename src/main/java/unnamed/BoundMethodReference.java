package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * A bound function reference (kotlin's FunctionReferenceImpl: arity, receiver, owner, name,
 * signature, flags) to a method without arguments, as an Action: invoking it calls that method on the
 * receiver.
 */
public final class BoundMethodReference implements Action {
    public final Object receiver;
    public final Class<?> owner;
    public final String name;

    public BoundMethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public Object get() {
        try {
            return owner.getMethod(name).invoke(receiver);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
