// Stand-in for Compose foundation's MutableInteractionSource.emit as a suspend call (compile-only; no job runs through it).
package unnamed;

public interface SelectionCallback {
    Object invoke(Object interaction, Object continuation);
}
