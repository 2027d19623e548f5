// Stand-in for Compose's Modifier (ui) under its obfuscated name; every modifier object is an aa1.
package unnamed;

public class aa1 extends Modifier {
    public aa1 c(aa1 other) {
        return then(other);
    }
}
