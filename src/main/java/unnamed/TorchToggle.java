package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 27: the torch button; turns the camera's torch to the opposite of torchOn and records it. */
public final class TorchToggle implements Function0<Object> {
    public final int kind;
    public final State torchOn;
    public final State camera;

    public TorchToggle(int kind, State torchOn, State camera) {
        this.kind = kind;
        this.torchOn = torchOn;
        this.camera = camera;
    }

    @Override
    public Object invoke() {
        boolean on = (Boolean) torchOn.getValue();
        ((Camera) camera.getValue()).enableTorch(!on);
        ((MutableState) torchOn).setValue(!on);
        return kotlin.Unit.INSTANCE;
    }
}
