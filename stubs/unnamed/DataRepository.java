// Stand-in for the Compose selection registrar that LaunchCollectorsContinuation passes on (compile-only; no job runs through it).
package unnamed;

public interface DataRepository {
}
