// The app's icon set (IconLibrary) under its obfuscated name; R8 kept its 2nd and 3rd icons as b and c.
package unnamed;

public abstract class zo0 extends IconLibrary {
    public static final VectorIcon b = IconLibrary.flashIcon;
    public static final VectorIcon c = IconLibrary.checkIcon;
}
