// Temporary stand-in for the shared Action that main provides; replaced by main's file at the merge.
package unnamed;
public interface Action extends kotlin.jvm.functions.Function0 { }
