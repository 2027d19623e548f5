// Stand-in for java.lang.Deprecated under the renamed name the data model's $serializer classes carry (compile-only; nothing reads it).
package unnamed;

public @interface Deprecated {
}
