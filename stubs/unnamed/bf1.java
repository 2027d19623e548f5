// Stand-in for zxing's NotFoundException (a = getNotFoundInstance) (compile-only; no job runs through it).
package unnamed;

public class bf1 extends as1 {
    public static bf1 a() {
        return new bf1();
    }
}
