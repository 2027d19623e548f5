// Stand-in for kotlinx-datetime's DateTimeFormatException (compile-only; no job runs through it).
package unnamed;

public class gt0 extends RuntimeException {
    public gt0(String message) {
        super(message);
    }
}
