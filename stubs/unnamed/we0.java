// Stand-in for kotlinx-coroutines' FlowCollector (compile-only; no job runs through it).
package unnamed;

public interface we0 {
}
