// Stand-in for kotlin's Ref.LongRef under an obfuscated name (compile-only; no job runs through it).
package unnamed;

public class nt1 {
    public long Q;
}
