/*
 * Mutable bookkeeping for a ResultSource: a newly built ActionQueueHolder and a count that starts
 * at zero.
 */
package unnamed;

public final class SchedulerState {
    public final ResultSource owner;
    public final ActionQueueHolder queue;
    public int count;

    public SchedulerState(ResultSource owner) {
        this.owner = owner;
        this.queue = new ActionQueueHolder();
        this.count = 0;
    }
}
