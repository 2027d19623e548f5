// Stand-in for zxing's ResultMetadataType (compile-only; no job runs through it).
package unnamed;

public enum nv1 {
    ISSUE_NUMBER
}
