// Stand-in for FloatingSendService's Kotlin companion object; nothing reads a member of it (compile-only).
package unnamed;

public class CompanionObject extends Companion {
}
