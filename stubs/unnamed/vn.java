// Stand-in for a CameraX interface MultiTypeHolder implements; none of its members is called (compile-only; no job runs through it).
package unnamed;

public interface vn {
}
