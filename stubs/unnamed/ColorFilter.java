// Stand-in for Compose's ColorFilter (ui-graphics); nothing applies one.
package unnamed;

public class ColorFilter {
}
