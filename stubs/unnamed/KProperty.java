// Stand-in for kotlin-reflect's KProperty as the semantics delegates list it; compile-only, no job runs through it.
package unnamed;

public interface KProperty {
}
