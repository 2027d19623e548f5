/*
 * Supplies, for each kind, the kotlinx serializer for one of AppState's lists.
 */
package unnamed;

import com.syterio.app.IncomingFile;
import com.syterio.app.Item;
import com.syterio.app.Revoke;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The lazy initializers of AppState's list serializers, selected by kind: 15 revocations, 16 items,
 * 17 inbox.
 */
public final class IndexedLambda implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 15:
                // ListSerializer wraps the element serializer, so the list is encoded as a JSON
                // array of those elements.
                return BuiltinSerializersKt.ListSerializer(Revoke.$serializer.INSTANCE);
            case 16:
                return BuiltinSerializersKt.ListSerializer(Item.$serializer.INSTANCE);
            case 17:
                return BuiltinSerializersKt.ListSerializer(IncomingFile.$serializer.INSTANCE);
            default:
                // Any kind other than 15, 16 or 17 fails fast instead of returning null.
                throw new IllegalStateException("IndexedLambda kind " + this.kind);
        }
    }
}
