package unnamed

/** The same cell as ObjectCell; some callers read it as `element`. */
class ObjectRef<T> : ObjectCell<T>() {
    var element: T
        get() = value
        set(element) {
            value = element
        }
}

/** `ObjectRef()` where no element type is given. */
fun ObjectRef(): ObjectRef<Any?> = ObjectRef<Any?>()
