// Temporary stand-in for the shared HashUtils that main provides; replaced by main's file at the merge.
package unnamed;
public final class HashUtils { public static String concat(String a, String b, String c) { return a + b + c; } }
