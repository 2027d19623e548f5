// Temporary stand-in for the shared Objects2 that main provides; replaced by main's file at the merge.
package unnamed;
public final class Objects2 { public static boolean areEqual(Object a, Object b) { return java.util.Objects.equals(a, b); } public static void throwUninitializedProperty(String s) { throw new IllegalStateException(s); } }
