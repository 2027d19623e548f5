// Stand-in for a holder of android.view.ViewConfiguration (compile-only; no job runs through it).
package unnamed;

public class ViewConfigHolder {
    public Object value;
}
