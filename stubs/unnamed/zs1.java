// Stand-in for a Material3 chip label holder (Q is its label) (compile-only; no job runs through it).
package unnamed;

public class zs1 {
    public String Q;
}
