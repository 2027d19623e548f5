// Stand-in for Compose foundation's text classification state (the mutex is the real kotlinx Mutex).
// Compile-only; no job runs through it.
package unnamed;

import android.os.LocaleList;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;

import kotlinx.coroutines.sync.Mutex;

public class TextClassifierHelper {
    public Mutex mutex;
    public ValueState currentClassification;
    public CharSequence source;
    public Object options;
    public Object result;

    public LocaleList locales() {
        return null;
    }

    public Object toHolder(CharSequence text, long range, TextClassification classification) {
        return null;
    }

    public Object classify(CharSequence text, long range, TextClassifier classifier) {
        return null;
    }
}
