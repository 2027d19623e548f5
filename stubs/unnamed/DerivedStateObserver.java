// Stand-in for Compose runtime's DerivedStateObserver; compile-only, no job runs through it.
package unnamed;

public interface DerivedStateObserver {
    void start();

    void done();
}
