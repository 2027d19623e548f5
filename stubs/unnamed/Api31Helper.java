// Stand-in for Compose foundation's API 31 text-selection helper; compile-only, no job runs through it.
package unnamed;

import android.view.textclassifier.TextSelection;

public final class Api31Helper {
    public static void includeTextClassification(TextSelection.Request.Builder builder) {
    }
}
