// Stand-in for Compose's Velocity value class (compile-only; no job runs through it).
package unnamed;

public class PackedVelocity {
    public PackedVelocity(long packed) {
    }
}
