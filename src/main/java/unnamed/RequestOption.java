/*
 * Value object identifying a camera capture request option by an id, a value class and an optional
 * CaptureRequest.Key token. equals, hashCode and toString use all three fields. valueClass must
 * not be null; token may be null.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class RequestOption {
    public final String id;
    public final Class valueClass;
    public final Object token;

    public RequestOption(String id, Class valueClass, CaptureRequest.Key token) {
        this.id = id;
        // A null valueClass is rejected through Logger. id is not checked here, but equals and
        // hashCode call methods on it.
        if (valueClass == null) {
            Logger.throwNullPointer("Null valueClass");
            throw null;
        } else {
            this.valueClass = valueClass;
            this.token = token;
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            if (obj instanceof RequestOption) {
                RequestOption requestOption = (RequestOption) obj;
                if (this.id.equals(requestOption.id) &&
                        this.valueClass.equals(requestOption.valueClass)) {
                    Object obj2 = this.token;
                    Object obj3 = requestOption.token;
                    // The token comparison is null-safe: two null tokens are equal, and a non-null
                    // token is compared with equals.
                    if (obj2 != null) {
                        if (obj2.equals(obj3)) {
                            return true;
                        }
                    } else if (obj3 == null) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    public final int hashCode() {
        // Folds each field's hash in with XOR and multiplier 1000003: ((h(id) ^ 1000003) * 1000003
        // ^ h(valueClass)) * 1000003 ^ h(token). A null token contributes 0.
        int hash = ((this.id.hashCode() ^ 1000003) * 1000003 ^ this.valueClass.hashCode()) * 1000003;
        return hash ^ (this.token != null ? this.token.hashCode() : 0);
    }

    public final String toString() {
        return "Option{id=" + this.id + ", valueClass=" + this.valueClass + ", token=" + this.token + "}";
    }
}
