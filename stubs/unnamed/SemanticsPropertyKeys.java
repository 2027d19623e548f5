// Stand-in for Compose ui's SemanticsPropertiesKt delegated-property table; compile-only, no job runs through it.
package unnamed;

public final class SemanticsPropertyKeys {
    public static final KProperty[] delegatedProperties = new KProperty[25];
}
