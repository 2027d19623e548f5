// Stand-in for zxing's FormatException (compile-only; no job runs through it).
package unnamed;

public class InvalidFormatException extends Exception {
    public static InvalidFormatException create() {
        return new InvalidFormatException();
    }
}
