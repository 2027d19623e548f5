// Stand-in for Compose ui-text's per-thread TextAndroidCanvas holder; compile-only, no job runs through it.
package unnamed;

public final class CanvasHolder {
    public static final ThreadLocal localCanvas = new ThreadLocal();
}
