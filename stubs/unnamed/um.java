// Stand-in for a camera2 source type (compile-only; no job runs through it).
package unnamed;

public class um {
}
