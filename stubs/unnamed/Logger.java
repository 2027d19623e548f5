// Temporary stand-in for the shared Logger that main provides; replaced by main's file at the merge.
package unnamed;
public final class Logger { public static void log(String s) {} }
