// Stand-in for Compose's Offset (ui-geometry): packedValue packs two floats (compile-only; no job runs through it).
package unnamed;

public class Offset {
    public long packedValue;
}
