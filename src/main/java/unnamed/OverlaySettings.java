package unnamed;

/**
 * The floating bubble's settings: its size in dp, its transparency in percent while idle and while
 * a menu, panel or transfer is active, and whether it docks half off-screen when left alone.
 */
public final class OverlaySettings {
    public final int sizeDp;
    public final int idleTransparency;
    public final int activeTransparency;
    public final boolean autoHide;

    public OverlaySettings(int sizeDp, int idleTransparency, int activeTransparency, boolean autoHide) {
        this.sizeDp = sizeDp;
        this.idleTransparency = idleTransparency;
        this.activeTransparency = activeTransparency;
        this.autoHide = autoHide;
    }
}
