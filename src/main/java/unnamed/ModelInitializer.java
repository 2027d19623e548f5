package unnamed;

import android.app.Application;
import kotlin.jvm.functions.Function0;

/** Kind 15: TransferApplication's one PairingViewModel, built on first use of its model. */
public final class ModelInitializer implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ModelInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return new PairingViewModel((Application) this.target);
    }
}
