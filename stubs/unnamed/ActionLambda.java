// Stand-in for Compose foundation's scroll-to-index action lambda; compile-only, no job runs through it.
package unnamed;

public class ActionLambda {
    public ActionLambda(int kind, ScrollLambda lambda) {
    }
}
