// Stand-in for Compose's BiasAlignment.Horizontal (compile-only; no job runs through it).
package unnamed;

public class BiasHorizontalAlignment extends HorizontalAlignment {
}
