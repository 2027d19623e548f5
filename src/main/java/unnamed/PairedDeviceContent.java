/*
 * Composable lambda for a paired-device screen whose branch is fixed by which constructor built
 * it. Branch 0 draws the receive button: it remembers a bound reference to the view model's
 * receiveFromComputer and enables the button only while no sync runs and a paired device exists.
 * Any other value re-enters PairingScreens.pairedDeviceContent with the captured view model, state
 * and device.
 */
package unnamed;

import kotlin.Unit;

import com.syterio.app.Paired;
import kotlin.jvm.functions.Function2;

public final class PairedDeviceContent implements Function2 {
    /**
     * Set to 0 by the three-argument constructor and to 1 by the four-argument one.
     */
    public final int which;
    public final PairingViewModel viewModel;
    public final SettingsState uiState;
    public final Paired paired;

    /**
     * Always sets which to 1, which selects the default branch.
     */
    public PairedDeviceContent(int marker, SettingsState uiState, PairingViewModel viewModel, Paired paired) {
        this.which = 1;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.paired = paired;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Paired paired1 = paired;
        SettingsState ui = uiState;
        switch (which) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    PairingViewModel viewModel1 = viewModel;
                    boolean viewModelChanged = composer.changed(viewModel1);
                    Object onReceive = composer.rememberedValue();
                    // The reference is rebuilt only when the view model changed or the slot is
                    // still empty. Otherwise the same callback object is reused across
                    // recompositions.
                    if (viewModelChanged || onReceive == ComposerSentinels.EMPTY) {
                        BoundMethodReference reference =
                                new BoundMethodReference(
                                        0,
                                        viewModel1,
                                        PairingViewModel.class,
                                        "receiveFromComputer",
                                        "receiveFromComputer()V",
                                        0,
                                        7);
                        composer.updateRememberedValue(reference);
                        onReceive = reference;
                    }
                    // Disabled while ui.syncing is true or when paired is null.
                    boolean enabled = !ui.syncing && paired1 != null;
                    Buttons.render(
                            (Action) onReceive,
                            null,
                            enabled,
                            null,
                            null,
                            null,
                            null,
                            ComposableLambdas.receiveButtonContent,
                            composer,
                            805306368,
                            506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // The default branch passes fixed flags from updateChangedFlags(9) rather than the
                // changed argument it was given.
                int flags = RecomposeFlags.updateChangedFlags(9);
                PairingScreens.pairedDeviceContent(viewModel, ui, paired1, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    public PairedDeviceContent(SettingsState uiState, PairingViewModel viewModel, Paired paired) {
        this.which = 0;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.paired = paired;
    }
}
