// Stand-in for kotlinx-coroutines' ChannelFlowTransformLatest collector lambda (compile-only; no job runs through it).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class ExchangeJob {
    public ExchangeJob(ObjectRef previous, CoroutineScope scope, ExchangeSource source, Collector collector, int kind) {
    }
}
