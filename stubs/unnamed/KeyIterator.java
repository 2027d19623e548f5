// Stand-in for androidx.collection's ArrayMap key iterator; compile-only, no job runs through it.
package unnamed;

import java.util.Iterator;

public class KeyIterator implements Iterator {
    public KeyIterator(HashMapBase map, int kind) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        return null;
    }
}
