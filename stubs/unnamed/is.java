// Stand-in for kotlinx-coroutines' ChildHandle (compile-only; no job runs through it).
package unnamed;

import kotlinx.coroutines.Job;

public class is {
    public Job getParent() {
        return null;
    }
}
