// Stand-in for the Compose selection state that LaunchCollectorsContinuation passes on (compile-only; no job runs through it).
package unnamed;

public interface ConnectionSettings extends Repository {
}
