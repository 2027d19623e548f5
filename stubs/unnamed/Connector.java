// Stand-in for the Compose selection handler that LaunchCollectorsContinuation passes on (compile-only; no job runs through it).
package unnamed;

public interface Connector extends UploadChannel {
}
