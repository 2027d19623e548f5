// Stand-in for zxing's ReaderException (compile-only; no job runs through it).
package unnamed;

public class as1 extends Exception {
}
