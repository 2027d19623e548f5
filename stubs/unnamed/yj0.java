// Stand-in for Compose's Composer (runtime) under its obfuscated name: the obfuscated members forward
// to the descriptive ones. The runtime always creates a yj0.
package unnamed;

import android.content.Context;

public class yj0 extends Composer {
    public yj0(Context context) {
        super(context);
    }

    public boolean N(int parametersChanged, boolean flags) {
        return shouldExecute(parametersChanged, flags);
    }

    public void Q() {
        skipToGroupEnd();
    }

    public Object K() {
        return rememberedValue();
    }

    public void f0(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean c(float value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public void V(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean node) {
        end(node);
    }

    public void Y() {
        startReusableNode();
    }

    public void k(Object factory) {
        createNode(factory);
    }

    public void i0() {
        useNode();
    }

    public ul1 l() {
        return getCurrentCompositionLocalMap();
    }

    public Object j(CompositionLocal local) {
        return consume(local);
    }
}
