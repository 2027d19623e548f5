/*
 * Exposes the shared default ByteStrings instance as a constant for implementers.
 */
package unnamed;

public interface ConfigDefaults {
    ByteStrings defaultValue = ByteStrings.defaultInstance;
}
