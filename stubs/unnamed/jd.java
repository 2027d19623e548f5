// Stand-in for a CameraX task holder (R scheduled future, S cancelled flag) (compile-only; no job runs through it).
package unnamed;

public class jd {
    public Object R;
    public Object S;
}
