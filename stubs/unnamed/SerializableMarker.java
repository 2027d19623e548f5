// Stand-in for the marker annotation the kotlinx-serialization compiler plugin puts on generated $serializer classes (compile-only; nothing reads it).
package unnamed;

public @interface SerializableMarker {
}
