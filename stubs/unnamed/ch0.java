// Stand-in for androidx.core's TypefaceResult (a typeface, b result code) (compile-only; no job runs through it).
package unnamed;

import android.graphics.Typeface;

public class ch0 {
    public Typeface a;
    public int b;
}
