// Stand-in for Compose's Box without content (foundation).
package unnamed;

public class BoxKt {
    public static void box(Modifier modifier, Composer composer, int changed) {
        composer.startReusableNode();
        composer.createOrUseNode();
        Updaters.set(LayoutConstants.SET_MODIFIER, composer, modifier);
        composer.endNode(false);
    }
}
