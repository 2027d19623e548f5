// Temporary stand-in for the shared EmptyList that main provides; replaced by main's file at the merge.
package unnamed;
public final class EmptyList { public static final java.util.List INSTANCE = java.util.Collections.emptyList(); }
