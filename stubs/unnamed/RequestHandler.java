// Stand-in for the Compose selection/drag-gesture handler that UploadCoroutine wires (compile-only; no job runs through it).
package unnamed;

public interface RequestHandler extends UploadChannel {
}
