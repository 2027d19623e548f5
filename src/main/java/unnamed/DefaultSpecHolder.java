/*
 * Exposes SpecPreset.DEFAULT as a shared static default spec.
 */
package unnamed;

public abstract class DefaultSpecHolder {
    public static final SpecPreset defaultSpec = SpecPreset.DEFAULT;
}
