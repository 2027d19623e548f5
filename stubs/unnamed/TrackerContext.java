// Stand-in for a Compose scroll logic's constructor argument (library unidentified; compile-only; no job runs through it).
package unnamed;

public class TrackerContext {
}
