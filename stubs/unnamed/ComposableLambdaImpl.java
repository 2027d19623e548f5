// Stand-in for Compose's ComposableLambdaImpl (runtime): runs its block in a group under its key,
// as a two-argument (composer, changed) or three-argument (scope, composer, changed) lambda.
package unnamed;

public class ComposableLambdaImpl implements ti0, ui0 {
    public final int key;
    public final Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object g(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startGroup(key, null);
        Object result = ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(c, 0);
        c.endGroup();
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object e(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startGroup(key, null);
        Object result = ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block).invoke(scope, c, 0);
        c.endGroup();
        return result;
    }
}
