// Stand-in for kotlin's KMappedMarker; compile-only, no job runs through it.
package unnamed;

public interface KMarker {
}
