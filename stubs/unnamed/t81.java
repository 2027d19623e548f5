// Stand-in for Compose's MeasurePolicy (ui) under its obfuscated name.
package unnamed;

public interface t81 extends MeasurePolicy {
}
