// Stand-in for Compose's MutableState (runtime) under its obfuscated name.
package unnamed;

public interface lc1 extends StateHolder {
}
