// Stand-in for okhttp's compiled-regex holder (kotlin.text.Regex) as SubjectAltNameVerifier reads it (compile-only; no job runs through it).
package unnamed;

import java.util.regex.Pattern;

public final class PatternHolder {
    public final Pattern pattern;

    public PatternHolder(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
