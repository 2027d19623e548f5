// Stand-in for a Compose internal flag holder (compile-only; no job runs through it).
package unnamed;

public class ko2 {
    public ko2(boolean value) {
    }
}
