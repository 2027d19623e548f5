// Stand-in for kotlin's Charsets (a = UTF_8); forwards to the stdlib.
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public class es {
    public static final Charset a = Charsets.UTF_8;
}
