// Stand-in for the Compose selection/drag-gesture source that UploadCoroutine wires handlers into (compile-only; no job runs through it).
package unnamed;

public interface FileSource extends Repository {
    Object runWith(Object block);
}
