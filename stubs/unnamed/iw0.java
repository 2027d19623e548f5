// Stand-in for Compose's node factory type (ui) under its obfuscated name.
package unnamed;

public class iw0 {
}
