/*
 * Asks a TextClassifier for a suggested selection around the packed start and end of selection,
 * using the helper's default locales. It packs the suggested bounds into a range and updates the
 * helper's current classification for it. It then returns that range as a TextSelectionResult.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

internal class TextSelectionSuggester(
  private val selection: Long,
  private val text: CharSequence,
  private val helper: TextClassifierHelper,
) {
  suspend operator fun invoke(classifier: TextClassifier): TextSelectionResult {
    val request = TextSelection.Request.Builder(
      text,
      TextSelectionResult.startOf(selection),
      TextSelectionResult.endOf(selection),
    )
      .setDefaultLocales(helper.locales())
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      // On API 31 and later the request also asks for a classification, so the separate classify
      // call below can be avoided.
      Api31Helper.includeTextClassification(request)
    }
    val suggested = classifier.suggestSelection(request.build())
    val range = TextRangeUtils.pack(
      suggested.selectionStartIndex,
      suggested.selectionEndIndex,
    )
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && suggested.textClassification != null) {
      val holder = helper.toHolder(text, range, suggested.textClassification!!)
      // The write to currentClassification is made while holding the helper's mutex.
      helper.mutex.withLock {
        helper.currentClassification.value = holder
      }
    } else {
      // When no inline classification came back, the helper classifies the suggested range with
      // its own call to the classifier.
      helper.classify(text, range, classifier)
    }
    return TextSelectionResult(range)
  }
}
