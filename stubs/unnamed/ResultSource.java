// Stand-in for the library owner type that SchedulerState keeps (library unidentified; compile-only; no job runs through it).
package unnamed;

public class ResultSource {
}
