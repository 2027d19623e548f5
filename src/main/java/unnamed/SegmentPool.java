/*
 * Keeps thread-striped free lists of Segment objects so byte buffers can reuse them instead of
 * allocating. A thread picks its stripe from its id masked by the power-of-two stripe count;
 * take() pops the list head or allocates, and recycle() pushes a detached, unshared segment back.
 * A stripe is claimed by swapping in the empty marker, so a thread that finds the marker treats
 * the stripe as busy: take allocates and recycle drops the segment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    public static final Segment emptySegment;
    public static final int stripeCount;
    public static final AtomicReference[] pool;

    public static final void recycle(Segment segment) {
        if (segment.next != null || segment.prev != null) {
            CoroutineErrors.throwIllegalArgument("Failed requirement.");
            return;
        }
        if (segment.shared) {
            return;
        }
        long id = Thread.currentThread().getId();
        AtomicReference reference = pool[(int) (id & (stripeCount - 1L))];
        Segment empty = emptySegment;
        Segment first = (Segment) reference.getAndSet(empty);
        // The empty marker means another thread holds this stripe; drop the segment
        if (first != empty) {
            // The head's limit holds the list's total bytes: each push stores the previous total
            // plus 8192, and pushes stop at 65536, so a stripe holds at most eight segments.
            int segmentSize = first != null ? first.limit : 0;
            if (segmentSize >= 65536) {
                reference.set(first);
                return;
            }
            segment.next = first;
            segment.pos = 0;
            segment.limit = segmentSize + 8192;
            reference.set(segment);
        }
    }

    public static final Segment take() {
        long id = Thread.currentThread().getId();
        AtomicReference reference = pool[(int) (id & (stripeCount - 1L))];
        Segment empty = emptySegment;
        Segment first = (Segment) reference.getAndSet(empty);
        if (first != empty) {
            if (first == null) {
                reference.set(null);
                return new Segment();
            }
            reference.set(first.next);
            first.next = null;
            // Resets limit so the size total stored in it is not read as data length by the
            // caller.
            first.limit = 0;
            return first;
        }
        return new Segment();
    }

    static {
        int i = 0;
        emptySegment = new Segment(new byte[0], 0, 0, false);
        int iAvailableProcessors = Runtime.getRuntime().availableProcessors();
        // Rounds up to a power of two at least the processor count: 6 processors give
        // highestOneBit(11) = 8, so id & 7 picks a stripe.
        int iHighestOneBit = Integer.highestOneBit((iAvailableProcessors * 2) - 1);
        stripeCount = iHighestOneBit;
        AtomicReference[] atomicReferenceArr = new AtomicReference[iHighestOneBit];
        while (i < iHighestOneBit) {
            atomicReferenceArr[i] = new AtomicReference();
            i++;
        }
        pool = atomicReferenceArr;
    }
}
