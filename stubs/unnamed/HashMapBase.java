// Stand-in for androidx.collection's ArrayMap; compile-only, no job runs through it.
package unnamed;

import java.util.Collection;

public class HashMapBase extends ArrayMapBase {
    public void clear() {
    }

    public boolean containsKey(Object key) {
        return false;
    }

    public boolean containsAllKeys(Collection keys) {
        return false;
    }

    public boolean isEmpty() {
        return false;
    }

    public boolean removeAllKeys(Collection keys) {
        return false;
    }
}
