// Stand-in for Compose ui's CollectionInfo-like pair of ints; compile-only, no job runs through it.
package unnamed;

public class AxisValue {
    public AxisValue(int first, int second) {
    }
}
