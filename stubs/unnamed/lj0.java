// Stand-in for androidx.core's font-request success task (compile-only; no job runs through it).
package unnamed;

import android.graphics.Typeface;

public class lj0 implements Runnable {
    public lj0(int kind, wk2 callback, Typeface typeface) {
    }

    @Override
    public void run() {
    }
}
