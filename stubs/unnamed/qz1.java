// Stand-in for Compose's ScrollState (foundation): a value, f maximum (compile-only; no job runs through it).
package unnamed;

public class qz1 {
    public final IntStateHolder a = new IntStateHolder(0);
    public final IntStateHolder f = new IntStateHolder(0);
}
