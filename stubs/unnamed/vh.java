// Stand-in for Compose's Alignment.Horizontal (ui): an Android horizontal gravity.
package unnamed;

public class vh extends Alignment {
    public vh(int gravity) {
        super(gravity);
    }
}
