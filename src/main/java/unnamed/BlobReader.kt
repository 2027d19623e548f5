package unnamed

import java.io.IOException
import okhttp3.Response

/** Reads a 2xx binary reply of exactly [length] bytes; other statuses become [ApiException]. */
class BlobReader(val length: Int) : ResponseParser<ByteArray> {
    override fun invoke(response: Response): ByteArray {
        if (!response.isSuccessful) {
            // the JSON reader turns the error body into ApiException
            ResponseBodyHandler(2)(response)
        }
        val source = response.body.source()
        val bytes = source.readByteArray(length.toLong())
        if (!source.exhausted()) throw IOException("blob longer than $length bytes")
        return bytes
    }
}
