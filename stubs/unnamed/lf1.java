// Stand-in for androidx.collection's empty ObjectIntMap holder (compile-only; no job runs through it).
package unnamed;

public class lf1 {
    public static MutableObjectIntMap a;
}
