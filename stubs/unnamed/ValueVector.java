// Stand-in for Compose animation-core's AnimationVector (compile-only; no job runs through it).
package unnamed;

public class ValueVector {
}
