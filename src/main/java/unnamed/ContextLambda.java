/*
 * Reads an asset from the app's package as one string.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;

/** Kind 3: the text of the named asset (CleanupCoroutine kind 0 joins the licence files with it). */
public final class ContextLambda implements Function1<Object, Object> {
    /**
     * The kind is stored, but invoke does not read it.
     */
    public final int kind;
    public final Context context;

    public ContextLambda(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * The argument must be a String, or the cast throws ClassCastException. The stream is closed
     * on every path, and bytes are decoded as UTF-8.
     */
    @Override
    public Object invoke(Object name) {
        try (InputStream in = context.getAssets().open((String) name)) {
            return TextStreamsKt.readText(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            // An IOException, such as a missing asset, is rethrown unchecked so the Function1
            // signature holds.
            throw new UncheckedIOException(e);
        }
    }
}
