package unnamed;

/** The id helper under the name MultiTypeHolder uses; it hands on to IdGenerator. */
public final class w91 {
    private w91() {
    }

    public static String b() {
        return IdGenerator.newId();
    }
}
