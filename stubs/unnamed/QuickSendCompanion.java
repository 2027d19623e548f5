// Stand-in for QuickSendActivity's Kotlin companion object; nothing reads a member of it (compile-only).
package unnamed;

public final class QuickSendCompanion {
}
