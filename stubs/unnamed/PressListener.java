// Stand-in for a Compose gesture detector's callback (compile-only; no job runs through it).
package unnamed;

public interface PressListener {
    void onChanged(boolean value);
}
