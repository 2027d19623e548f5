// Stand-in for Compose's TransformedText (ui-text) (compile-only; no job runs through it).
package unnamed;

public class TransformedTextHolder {
}
