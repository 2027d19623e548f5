package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThresholdCheck implements Function0<Object> {
    public final int mode;
    public final qz1 owner;

    public ThresholdCheck(qz1 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Mode 0 is true while a.g() is below f.g(); every other mode is true while a.g() is
        // positive.
        switch (mode) {
            case 0:
                qz1 owner = this.owner;
                return owner.a.g() < owner.f.g();

            default:
                return this.owner.a.g() > 0;
        }
    }
}
