/*
 * A sequence over a source at an index under a key. Iterating creates a fresh KeyedIterator each
 * time. equals compares index and key by value but source by identity.
 */
package unnamed;

import java.util.Iterator;

public final class KeyedSequence implements Sequence, Iterable, KMarker {
    public final Source source;
    public final int index;
    public final Key key;

    public KeyedSequence(Source source, int index, GroupInfo info, Key key) {
        this.source = source;
        this.index = index;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof KeyedSequence) {
            KeyedSequence keyedIndex = (KeyedSequence) other;
            return keyedIndex.index == this.index && keyedIndex.source == this.source && keyedIndex.key.equals(this.key);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal sequences hash alike.
        return (this.index * 31 + this.source.hashCode()) * 31 + this.key.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new KeyedIterator(this.source, this.index, null, this.key);
    }
}
