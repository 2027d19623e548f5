// Stand-in for Compose's MeasureScope (ui) under another name (compile-only; no job runs through it).
package unnamed;

public interface MeasureScope extends MeasureContext {
}
