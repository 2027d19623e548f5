// Stand-in for Material3's ColorScheme under its obfuscated name.
package unnamed;

public class iu extends ColorScheme {
}
