// Stand-in for the library queue that SchedulerState creates (library unidentified; compile-only; no job runs through it).
package unnamed;

public class ActionQueueHolder {
}
