package unnamed;

import android.view.Gravity;

/** The app's small composables: a page header and an empty state. */
public final class Widgets {
    private Widgets() {
    }

    /** A page title; defaults bit 1 leaves the modifier empty. */
    public static void header(String title, Modifier modifier, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        Typography typography = (Typography) composer.consume(LocalTypography.Current);
        Buttons.text(title, Modifiers.padding(base, 0f, 8f), 0L, 0f, typography.titleLarge, composer);
    }

    /** A centred 40dp icon with a title and an explanation below it. */
    public static void emptyState(VectorIcon icon, String title, String body, Composer composer, int changed) {
        Typography typography = (Typography) composer.consume(LocalTypography.Current);
        Layouts.column(composer, Modifiers.padding(Modifiers.fillMaxWidth(null, 1f), 24f), 6f, Gravity.CENTER_HORIZONTAL, () -> {
            IconKt.icon(icon, null, SizeKt.size(ModifierCompanion.INSTANCE, 40f), AppColors.SECONDARY_TEXT, composer, 0, 0);
            Buttons.text(title, null, 0L, 0f, typography.titleMedium, composer);
            Buttons.text(body, null, AppColors.SECONDARY_TEXT, 0f, typography.bodySmall, composer);
            return null;
        });
    }
}
