// Stand-in for Compose's MutableState (runtime): a State that can be written.
package unnamed;

public interface MutableState extends z72 {
    void setValue(Object value);
}
