/*
 * Holds one cached result of a derived state together with the dependency map it was computed from
 * and a hash over the records of those dependencies. isValid decides whether the cached value can
 * be reused for a snapshot: stamps that match the snapshot's id and write count pass at once, and
 * otherwise computeHash recomputes the hash and compares it with cachedHash. computeHash walks the
 * dependency map's control-byte groups and folds record identities and ids into the hash, with
 * observers notified around the walk. Every access to the stamps and the dependency map goes
 * through Snapshots.LOCK.
 */
package unnamed;

public final class DerivedStateRecord extends StateRecord {
    /**
     * Sentinel for "no value computed yet". Each new record starts with it, and isValid reports
     * false while value is still UNSET.
     */
    public static final Object UNSET;
    /**
     * snapshotId and writeCount record the snapshot this record was last confirmed valid for.
     * isValid compares both and refreshes them after a hash check succeeds.
     */
    public long snapshotId;
    /**
     * Starts as the shared empty map, so computeHash returns 7 until real dependencies are
     * assigned.
     */
    public DependencyMap dependencies = DependencyMaps.EMPTY;
    public Object value;
    public int writeCount;
    /**
     * Hash that computeHash produced for the dependencies when value was stored. isValid compares
     * a fresh hash against it.
     */
    public int cachedHash;

    public DerivedStateRecord(long snapshotId) {
        super(snapshotId);
        this.value = UNSET;
    }

    @Override
    public final void assign(StateRecord value) {
        // Copies dependencies, value and cachedHash but keeps this record's own snapshotId and
        // writeCount. Any record of another type fails the cast with ClassCastException.
        DerivedStateRecord o = (DerivedStateRecord) value;
        this.dependencies = o.dependencies;
        this.value = o.value;
        this.cachedHash = o.cachedHash;
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return new DerivedStateRecord(snapshotId);
    }

    public final boolean isValid(DerivedState derivedState, Snapshot snapshot) {
        boolean changed;
        Object lock = Snapshots.LOCK;
        synchronized (lock) {
            long recordSnapshotId = this.snapshotId;
            long currentSnapshot = snapshot.getId();
            changed = recordSnapshotId != currentSnapshot || this.writeCount != snapshot.getWriteCount();
        }
        // The hash walk runs outside the lock and only when the stamps differ. A second check in
        // the same snapshot with no new writes therefore costs two comparisons.
        boolean valid = !(this.value == UNSET || (changed && this.cachedHash != computeHash(derivedState, snapshot)));
        // Storing the new stamps lets later checks in the same snapshot skip computeHash.
        if (valid && changed) {
            synchronized (lock) {
                this.snapshotId = snapshot.getId();
                this.writeCount = snapshot.getWriteCount();
            }
        }
        return valid;
    }

    public final int computeHash(DerivedState derivedState, Snapshot snapshot) {
        DependencyMap dependencies;
        synchronized (Snapshots.LOCK) {
            dependencies = this.dependencies;
        }
        int hash = 7;
        // An empty map returns the base 7 without starting or finishing any observer.
        if (dependencies.size == 0) {
            return 7;
        }
        // Every observer gets start before the walk and done in the finally block. That includes
        // the early return inside the loop and any exception thrown while reading records.
        MutableVector observers = DerivedStateObservers.get();
        Object[] array = observers.content;
        int size = observers.size;
        for (int i = 0; i < size; i++) {
            ((DerivedStateObserver) array[i]).start();
        }
        try {
            Object[] keys = dependencies.keys;
            int[] readLevels = dependencies.values;
            long[] metadata = dependencies.metadata;
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                int group = 0;
                while (true) {
                    long slot = metadata[group];
                    // a group whose control bytes are all empty or deleted holds no entries
                    if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                        // Every group before lastIndex examines 8 slots, and the group at
                        // lastIndex examines 7. For example, with lastIndex 2, groups 0 and 1 give
                        // count 8 and group 2 gives 8 - 1 = 7, after which the method returns.
                        int count = 8 - (~(group - lastIndex) >>> 31);
                        for (int j = 0; j < count; j++) {
                            // A control byte below 128 has its high bit clear and marks an
                            // occupied slot. Its entry sits at group * 8 + j, so group 2, slot 3
                            // reads index 19.
                            if ((slot & 0xffL) < 128L) {
                                int index = (group << 3) + j;
                                StateObject stateObject = (StateObject) keys[index];
                                // Only dependencies whose recorded level is 1 change the hash;
                                // entries at other levels are skipped.
                                if (readLevels[index] == 1) {
                                    StateRecord record;
                                    if (stateObject instanceof DerivedState) {
                                        DerivedState derived = (DerivedState) stateObject;
                                        DerivedStateRecord derivedRecord = derived.currentRecord(
                                                (DerivedStateRecord) Snapshots.current(derived.firstRecord, snapshot),
                                                snapshot, false, derived.calculation);
                                        record = derivedRecord;
                                        // For a nested derived state, the identity hash of every
                                        // occupied key in its own dependency map is also mixed in,
                                        // whatever its level. This inner walk uses break rather
                                        // than return so the outer walk continues.
                                        DependencyMap nested = derivedRecord.dependencies;
                                        Object[] nestedKeys = nested.keys;
                                        long[] nestedMetadata = nested.metadata;
                                        int nestedLastIndex = nestedMetadata.length - 2;
                                        if (nestedLastIndex >= 0) {
                                            int nestedGroup = 0;
                                            while (true) {
                                                long nestedSlot = nestedMetadata[nestedGroup];
                                                if ((~nestedSlot << 7 & nestedSlot & 0x8080808080808080L) != -9187201950435737472L) {
                                                    int nestedCount = 8 - (~(nestedGroup - nestedLastIndex) >>> 31);
                                                    for (int k = 0; k < nestedCount; k++) {
                                                        if ((nestedSlot & 0xffL) < 128L) {
                                                            hash = hash * 31 + System.identityHashCode(
                                                                    (StateObject) nestedKeys[(nestedGroup << 3) + k]);
                                                        }
                                                        nestedSlot >>= 8;
                                                    }
                                                    if (nestedCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (nestedGroup == nestedLastIndex) {
                                                    break;
                                                }
                                                nestedGroup++;
                                            }
                                        }
                                    } else {
                                        record = Snapshots.current(stateObject.getFirstStateRecord(), snapshot);
                                    }
                                    // Each counted dependency adds its current record's identity
                                    // and id, as hash = (hash * 31 + identity) * 31 + hash of id.
                                    // A new or different record for a state changes the result.
                                    hash = (hash * 31 + System.identityHashCode(record)) * 31 + Long.hashCode(record.id);
                                }
                            }
                            slot >>= 8;
                        }
                        if (count != 8) {
                            // Returning here from inside try still runs the finally block, so the
                            // observers get done.
                            return hash;
                        }
                    }
                    if (group == lastIndex) {
                        break;
                    }
                    group++;
                }
            }
        } finally {
            Object[] content = observers.content;
            int count = observers.size;
            for (int i = 0; i < count; i++) {
                ((DerivedStateObserver) content[i]).done();
            }
        }
        return hash;
    }

    static {
        Object obj = new Object();
        UNSET = obj;
    }
}
