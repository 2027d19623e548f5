// Stand-in for Compose runtime's derivedStateObservers(); compile-only, no job runs through it.
package unnamed;

public final class DerivedStateObservers {
    public static MutableVector get() {
        return null;
    }
}
