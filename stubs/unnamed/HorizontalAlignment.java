// Stand-in for Compose's Alignment.Horizontal (compile-only; no job runs through it).
package unnamed;

public abstract class HorizontalAlignment {
}
