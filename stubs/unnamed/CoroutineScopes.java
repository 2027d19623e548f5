// Stand-in for okhttp's host canonicalizer (toCanonicalHost) as SubjectAltNameVerifier calls it (compile-only; no job runs through it).
package unnamed;

public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static String normalizeAddress(String host) {
        return host;
    }
}
