// Stand-in for zxing's BarcodeFormat (compile-only; no job runs through it).
package unnamed;

public enum bh {
    UPC_EAN_EXTENSION
}
