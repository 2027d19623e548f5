// Stand-in for androidx.core's font-request failure task (compile-only; no job runs through it).
package unnamed;

public class pl implements Runnable {
    public pl(wk2 callback, int reason) {
    }

    @Override
    public void run() {
    }
}
