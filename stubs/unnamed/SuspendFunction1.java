// Temporary stand-in for the shared SuspendFunction1 that main provides; replaced by main's file at the merge.
package unnamed;
public interface SuspendFunction1 extends kotlin.jvm.functions.Function1 { }
