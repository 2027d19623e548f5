// Stand-in for Material3's LocalTypography.
package unnamed;

public class jl2 {
    public static final z80 a = new z80(new Typography());
}
