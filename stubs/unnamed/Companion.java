// Stand-in for a Kotlin companion object type, as ShakeUpdateListener names FloatingSendService's
// companion; nothing reads a member of it (compile-only).
package unnamed;

public class Companion {
}
