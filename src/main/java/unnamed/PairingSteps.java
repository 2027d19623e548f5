package unnamed;

import android.view.Gravity;

/** The pairing step indicator (two steps: confirm the desktop, compare the phrase) and the colour of a success, SUCCESS_COLOR. */
public final class PairingSteps {
    public static final long SUCCESS_COLOR = ColorValues.color(0xFF2E7D32L);

    private PairingSteps() {
    }

    public static void indicator(int step, boolean done, Object modifier, Composer composer, int changed, int defaults) {
        Typography typography = (Typography) composer.consume(LocalTypography.Current);
        Layouts.row(composer, null, 8f, () -> {
            String[] labels = {"确认电脑", "核对短语"};
            for (int i = 0; i < labels.length; i++) {
                boolean current = i + 1 == step;
                long color = current || done ? ((ColorScheme) composer.consume(LocalColors.Current)).primary : AppColors.SECONDARY_TEXT;
                Layouts.box(composer, Modifiers.background(SizeKt.size(ModifierCompanion.INSTANCE, 8f), color, Shapes.CIRCLE), Gravity.CENTER, () -> null);
                Buttons.text(labels[i], null, color, 0f, typography.bodySmall, composer);
            }
            return null;
        });
    }
}
