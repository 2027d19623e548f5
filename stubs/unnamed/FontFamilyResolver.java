// Stand-in for Compose ui-text's FontFamily.Resolver; compile-only, no job runs through it.
package unnamed;

public class FontFamilyResolver {
}
