package unnamed;

/**
 * IdGenerator.newId under the name MultiTypeHolder's image import uses.
 */
public class w91 {
    public static String b() {
        return IdGenerator.newId();
    }
}
