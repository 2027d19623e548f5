// Stand-in for Compose runtime's MutableState as the text and foundation internals hold it.
// Compile-only; no job runs through it.
package unnamed;

public interface ValueState {
    Object getValue();

    void setValue(Object value);
}
