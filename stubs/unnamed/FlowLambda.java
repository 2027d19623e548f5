// Stand-in for a Compose drag-gesture suspend lambda built from the selection callbacks (compile-only; no job runs through it).
package unnamed;

import kotlin.coroutines.Continuation;

public class FlowLambda {
    public FlowLambda(Object onEnd, ForwardingLambda onStart, ReferenceLambda onCancel, MethodRef onDrag,
            MethodRefLambda onDragDone, Continuation completion) {
    }
}
