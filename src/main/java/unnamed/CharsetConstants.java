package unnamed;

import java.nio.charset.Charset;

/** The charset constant PinnedTrustManager uses; it is Kotlin's Charsets.UTF_8. */
public final class CharsetConstants {
    public static final Charset DEFAULT_CHARSET = kotlin.text.Charsets.UTF_8;
}
