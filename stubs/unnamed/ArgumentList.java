// Stand-in for Compose runtime's changelist OperationArgContainer (compile-only; no job runs through it).
package unnamed;

public interface ArgumentList {
    Object get(int index);
}
