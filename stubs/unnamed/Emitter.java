// Stand-in for the collector a ScatterMap value walk emits to: kotlinx-coroutines' FlowCollector (compile-only; no job runs through it).
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface Emitter<T> extends FlowCollector<T> {
}
