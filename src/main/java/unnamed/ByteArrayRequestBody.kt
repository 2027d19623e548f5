package unnamed

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/** The first [byteCount] bytes of [bytes] as a request body of [contentType]. */
class ByteArrayRequestBody(
    private val contentType: MediaType?,
    private val byteCount: Int,
    private val bytes: ByteArray,
) : RequestBody() {
    override fun contentType(): MediaType? = contentType

    override fun contentLength(): Long = byteCount.toLong()

    override fun writeTo(sink: BufferedSink) {
        sink.write(bytes, 0, byteCount)
    }
}
