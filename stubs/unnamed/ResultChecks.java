// Stand-in for kotlin's Result.throwOnFailure under a renamed name; hands on to the library (compile-only; no job runs through it).
package unnamed;

import kotlin.ResultKt;

public class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
