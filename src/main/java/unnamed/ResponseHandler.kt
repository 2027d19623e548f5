package unnamed

import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** okhttp callback that resumes [continuation] with the parsed reply or the call's failure. */
class ResponseHandler<T>(
    val kind: Int,
    val continuation: CancellableContinuation<T>,
    val parser: ResponseParser<T>,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        continuation.resumeWith(response.use { runCatching { parser(it) } })
    }
}
