// Stand-in for Compose UI's AndroidTextToolbar (compile-only; no job runs through it).
package unnamed;

import android.view.ActionMode;

public class TextToolbar {
    public ActionMode actionMode;
}
