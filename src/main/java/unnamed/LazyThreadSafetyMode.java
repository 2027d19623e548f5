package unnamed;

/** Kotlin's LazyThreadSafetyMode under the name the recovered code uses. */
public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
