package unnamed;

/** kotlin.collections' map sizing under the name CleanupCoroutine uses. */
public final class MapsKt {
    private MapsKt() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
