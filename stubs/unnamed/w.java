// Stand-in for the Compose lambda that describes one edit command in an error message (compile-only; no job runs through it).
package unnamed;

public class w {
    public w(n90 failedCommand, MultiTypeHolder processor) {
    }
}
