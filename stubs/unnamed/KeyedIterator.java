// Stand-in for Compose runtime's tooling SourceInformationGroupIterator; compile-only, no job runs through it.
package unnamed;

import java.util.Iterator;

public class KeyedIterator implements Iterator {
    public KeyedIterator(Source source, int index, GroupInfo info, Key key) {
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
