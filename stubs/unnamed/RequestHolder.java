// Stand-in for a CameraX request that holds a Completer (compile-only; no job runs through it).
package unnamed;

public class RequestHolder {
    public Completer completer;
}
