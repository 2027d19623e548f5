package unnamed;

/** kotlinx-coroutines' FlowCollector under the name the recovered code uses. */
public interface Collector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
