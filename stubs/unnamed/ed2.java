// Stand-in for Compose's TextAlign (ui-text): 3 is Center.
package unnamed;

public class ed2 {
    public final int value;

    public ed2(int value) {
        this.value = value;
    }
}
