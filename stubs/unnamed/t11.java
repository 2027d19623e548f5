// Stand-in for kotlin's LazyThreadSafetyMode as the Compose code names it (compile-only; no job runs through it).
package unnamed;

public enum t11 {
    NONE
}
