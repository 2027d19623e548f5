// Stand-in for kotlinx-coroutines' ChannelFlowTransformLatest internals (transform, upstream flow) (compile-only; no job runs through it).
package unnamed;

import kotlin.jvm.functions.Function3;

public class ExchangeSource {
    public Function3<Object, Object, Object, Object> handler;
    public ExchangeSource upstream;

    public Object collect(Object collector, Object continuation) {
        return null;
    }
}
