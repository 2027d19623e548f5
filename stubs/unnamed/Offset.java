// Stand-in for Compose's Offset (ui-geometry): a packs two floats (compile-only; no job runs through it).
package unnamed;

public class Offset {
    public long a;
}
