// Stand-in for kotlin's Ref.ObjectRef under an obfuscated name (compile-only; no job runs through it).
package unnamed;

public class ot1 {
    public Object Q;
}
