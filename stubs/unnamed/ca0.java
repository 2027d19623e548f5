// Stand-in for CameraX's FutureCallback (u = onFailure, x = onSuccess) (compile-only; no job runs through it).
package unnamed;

public interface ca0 {
    void u(Throwable error);

    void x(Object value);
}
