/*
 * Live Set view over a HashMapBase's keys. Reads, removals and clear go straight to the backing
 * map, so changes show up on both sides. add and addAll throw, because a key cannot be added
 * without a value. Iteration and both toArray forms walk keys by index with keyAt, from 0 up to
 * the map's size field.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final HashMapBase backingMap;

    public MapKeySet(HashMapBase map) {
        this.backingMap = map;
    }

    @Override
    public boolean add(Object element) {
        // Adding a key without a value is not supported.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.backingMap.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.backingMap.containsKey(element);
    }

    @Override
    public boolean containsAll(Collection elements) {
        return this.backingMap.containsAllKeys(elements);
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the other object is a Set of the same size and every element of it is a key
        // of this map.
        HashMapBase map = this.backingMap;
        if (this == other) {
            return true;
        }
        if (other instanceof Set) {
            Set set = (Set) other;
            try {
                if (map.size == set.size() && map.containsAllKeys(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
                // keys of another type or null keys make the sets unequal
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Sums the key hashes with null counted as 0, as the Set contract requires, so equal sets
        // hash alike regardless of order.
        ArrayMapBase map = this.backingMap;
        int hash = 0;
        int index = map.size - 1;
        if (index >= 0) {
            do {
                Object item = map.keyAt(index);
                int itemHash = item != null ? item.hashCode() : 0;
                hash += itemHash;
                index--;
            } while (index >= 0);
        }
        return hash;
    }

    @Override
    public boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return new KeyIterator(this.backingMap, 0);
    }

    @Override
    public boolean remove(Object element) {
        ArrayMapBase map = this.backingMap;
        // indexOfKey returns a negative value when the key is absent, and the method then reports
        // false.
        int index = map.indexOfKey(element);
        if (index >= 0) {
            map.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean removeAll(Collection elements) {
        return this.backingMap.removeAllKeys(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        ArrayMapBase map = this.backingMap;
        int initialSize = map.size;
        // Visits indices from the last down to 0 and removes each key the collection lacks. With
        // keys [a, b, c] and elements {a}, index 2 drops c, index 1 drops b, and index 0 keeps a.
        int index = initialSize - 1;
        if (index >= 0) {
            do {
                if (!elements.contains(map.keyAt(index))) {
                    map.removeAt(index);
                }
                index--;
            } while (index >= 0);
        }
        // Reports whether anything was removed by comparing the size before and after.
        return initialSize != map.size;
    }

    @Override
    public int size() {
        return this.backingMap.size;
    }

    @Override
    public Object[] toArray(Object[] destination) {
        ArrayMapBase map = this.backingMap;
        int size = map.size;
        // Follows the Collection.toArray contract: if the caller's array is too short, a new array
        // of the same component type and exact size is allocated; otherwise the caller's array is
        // filled.
        Object[] target = destination.length < size
                ? (Object[]) Array.newInstance(destination.getClass().getComponentType(), size)
                : destination;

        if (0 >= size) {
            // A null is written after the last key when there is room, marking the end. For
            // example, with 2 keys in a length-5 array, slot 2 becomes null and slots 3 and 4 keep
            // their contents.
            if (target.length > size) {
                target[size] = null;
            }
            return target;
        }

        int index = 0;
        do {
            target[index] = map.keyAt(index);
            index++;
        } while (index < size);

        if (target.length > size) {
            target[size] = null;
        }
        return target;
    }

    @Override
    public Object[] toArray() {
        ArrayMapBase map = this.backingMap;
        int size = map.size;
        // Always a new Object array of exactly size elements; an empty map gives a zero-length
        // array.
        Object[] result = new Object[size];
        if (0 < size) {
            int index = 0;
            do {
                result[index] = map.keyAt(index);
                index++;
            } while (index < size);
        }
        return result;
    }
}
