package unnamed;

public final class ThresholdCheck implements di0 {
    public final int mode;
    public final qz1 owner;

    public ThresholdCheck(qz1 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object a() {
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
