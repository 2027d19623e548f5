// Stand-in for okhttp's hostname patterns (VERIFY_AS_IP_ADDRESS) used by SubjectAltNameVerifier (compile-only; no job runs through it).
package unnamed;

public final class DomainPatterns {
    public static final PatternHolder IP_ADDRESS = new PatternHolder("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    private DomainPatterns() {
    }
}
