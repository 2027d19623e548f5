// Stand-in for a library callback interface (library unidentified; compile-only; no job runs through it).
package unnamed;

public interface Callback {
}
