package unnamed

/** The id helpers under the name TransferReceiptSender uses; each hands on to [IdGenerator]. */
object NativeInterop {
    @JvmStatic
    fun safeId(id: String) = IdGenerator.requireValidId(id)

    @JvmStatic
    fun decodeKey(text: String, length: Int): ByteArray = IdGenerator.decodeKey(text, length)
}
