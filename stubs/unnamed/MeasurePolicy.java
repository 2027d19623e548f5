// Stand-in for Compose's MeasurePolicy (ui).
package unnamed;

public interface MeasurePolicy {
}
