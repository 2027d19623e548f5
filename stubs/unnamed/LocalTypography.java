// Stand-in for Material3's LocalTypography.
package unnamed;

public class LocalTypography {
    public static final z80 Current = new z80(new Typography());
}
