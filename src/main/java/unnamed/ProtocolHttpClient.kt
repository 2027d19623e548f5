/*
 * Talks to the server's /v1/ HTTP API with a bearer token over an OkHttp client that follows no
 * redirects, and can pin the server certificate and host. requestWithBody turns a JSON object into
 * a request body and hands it to sendRequest. sendRequest checks the path, builds the request and
 * suspends in execute until the response parser resumes it. uploadBlob sends a whole file in one
 * PUT. resumeUpload first asks the server for its stored offset, then PUTs the rest in chunks,
 * each tagged with Upload-Offset.
 */
package unnamed

import java.io.File
import java.io.RandomAccessFile
import java.net.URI
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ProtocolHttpClient(
    val baseUrl: String,
    val token: String,
    expectedServerCert: String?,
) {
    /**
     * Built once in init, and every request from this instance goes through it.
     */
    val client: OkHttpClient

    init {
        var configuredClient = defaultClient
        // With a pinned certificate, the SSL context holds PinnedTrustManager as its sole trust
        // manager, and the hostname verifier is bound to the host parsed from baseUrl.
        if (expectedServerCert != null) {
            CertificateSetup.check(baseUrl, expectedServerCert)
            val trustManager = PinnedTrustManager(expectedServerCert)
            val sslContext = SSLContext.getInstance("TLS").apply {
                init(null, arrayOf(trustManager), SecureRandom())
            }
            val host = URI(baseUrl).host
            configuredClient = HttpClient(configuredClient.newBuilder().apply {
                val socketFactory = sslContext.socketFactory
                // okhttp keeps routes apart per TLS setup, so the pinned client never reuses another's
                sslSocketFactory(socketFactory, trustManager)
                val verifier = PinnedHostnameVerifier(host)
                hostnameVerifier(verifier)
            })
        }
        // Whichever client was chosen, the final one follows no redirects, so a 3xx response
        // reaches the parser instead of being followed.
        client = HttpClient(configuredClient.newBuilder().apply {
            followRedirects(false)
            followSslRedirects(false)
        })
        ByteUtils.normalizeBase(baseUrl)
    }

    /**
     * Bridges OkHttp's callback API to a coroutine. The call is enqueued on OkHttp's dispatcher,
     * and the coroutine stays suspended until ResponseHandler resumes it with the parsed value or
     * an error.
     */
    suspend fun <T> execute(request: Request, parser: ResponseParser<T>): T =
        suspendCancellableCoroutine { continuation ->
            val requestCall = client.newCall(request)
            // Cancelling the coroutine cancels the HTTP call, so an abandoned request does not
            // keep running.
            continuation.invokeOnCancellation {
                requestCall.cancel()
            }

            val responseHandler = ResponseHandler(12, continuation, parser)
            requestCall.enqueue(responseHandler)
        }

    suspend fun sendRequest(
        method: String,
        path: String,
        body: RequestBody?,
        uploadOffset: Long?,
    ): JsonElement {
        // Only /v1/ paths without a fragment are accepted, and a query string is allowed only for
        // the exact path /v1/transfers?status=ready. For example, /v1/transfers?status=done fails
        // with IllegalArgumentException before any request is built.
        require(
            path.startsWith("/v1/") && (!path.contains('#') && (!path.contains('?') || path == "/v1/transfers?status=ready"))
        )
        val request = Request.Builder()
            .url(ByteUtils.normalizeBase(baseUrl) + path)
            .header("Authorization", "Bearer $token")
            .method(method, body)
            .apply {
                // Upload-Offset is sent only when the caller passes an offset, as resumeUpload
                // does for each chunk.
                uploadOffset?.let { offset ->
                    header("Upload-Offset", offset.toString())
                }
            }
            .build()
        return execute(request, ResponseBodyHandler(2))
    }

    suspend fun requestWithBody(method: String, path: String, body: JsonObject? = null): JsonElement {
        val requestBody = body?.let {
            val json = it.toString()
            val jsonType = "application/json".toMediaType()
            var charset = Charsets.UTF_8
            val declaredCharset = jsonType.charset(null)
            // without a declared charset the body is sent as UTF-8 and the type says so
            val mediaType = if (declaredCharset == null) {
                try {
                    "$jsonType; charset=utf-8".toMediaType()
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else {
                charset = declaredCharset
                jsonType
            }
            val bytes = json.toByteArray(charset)
            val byteCount = bytes.size
            if (byteCount < 0 || 0 > bytes.size || bytes.size < byteCount) {
                throw ArrayIndexOutOfBoundsException()
            }
            ByteArrayRequestBody(mediaType, byteCount, bytes)
        } ?: run {
            // OkHttp rejects a null body for POST and PUT, so those methods get an empty body,
            // while methods such as GET or DELETE send none.
            val methodNeedsEmptyBody = when (method) {
                "POST", "PUT" -> true
                else -> false
            }
            if (methodNeedsEmptyBody) {
                ByteArray(0).toRequestBody()
            } else {
                null
            }
        }
        return sendRequest(method, path, requestBody, null)
    }

    suspend fun uploadBlob(fileId: String, file: File, onProgress: ProgressCallback) {
        // fileId is checked before it is placed into the URL path.
        ByteUtils.checkId(fileId)
        sendRequest("PUT", "/v1/transfers/$fileId/blob", FileRequestBody(file, onProgress), null)
    }

    suspend fun resumeUpload(fileId: String, file: File, onProgress: ProgressCallback): Any? {
        ByteUtils.checkId(fileId)
        val path = "/v1/transfers/$fileId"
        val size = file.length()
        val progress = UploadProgress()

        try {
            // The server's stored byte count comes back as a JSON string field named offset, and a
            // non-numeric value fails in toLong.
            progress.offset = JsonHelper.stringField(
                JsonUtils.asObject(
                    requestWithBody(
                        "GET",
                        "$path/upload-offset",
                        null as JsonObject?,
                    ) as JsonElement
                ),
                "offset"
            ).toLong()
        } catch (cause: ApiException) {
            // Any HTTP error other than 404 is rethrown. A 404 is reported through
            // CoroutineErrors.fail, which throws.
            if (cause.status != 404) {
                throw cause
            }
            CoroutineErrors.fail("中转尚未升级，暂不能续传文件")
            return null
        }
        val offset = progress.offset
        // A negative offset or one above the file length means the server and the local file
        // disagree, so the upload stops with IllegalArgumentException.
        require(
            offset in 0..size
        ) { "中转返回的续传位置无效" }

        // Reading starts at the server's offset. For a 2,621,440-byte file resumed from 0, the
        // loop sends 1,048,576, 1,048,576 and 524,288 bytes with Upload-Offset 0, 1,048,576 and
        // 2,097,152.
        RandomAccessFile(file, "r").use { raf ->
            raf.seek(progress.offset)
            // Progress is reported once before the first chunk, so a resume shows the bytes
            // already uploaded, and again after every chunk the server accepts.
            onProgress(progress.offset, size)
            while (progress.offset < size) {
                // chunks of at most 1 MiB
                val blobSize = 1048576L.coerceAtMost(size - progress.offset).toInt()
                val blob = ByteArray(blobSize)
                raf.readFully(blob)
                sendRequest(
                    method = "PUT",
                    path = "$path/blob",
                    body = blob.toRequestBody("application/octet-stream".toMediaType()),
                    uploadOffset = progress.offset,
                )
                // The offset advances only after sendRequest returns, so a failed PUT leaves it at
                // the last accepted position.
                progress.offset += blob.size.toLong()
                onProgress(progress.offset, size)
            }
            return Unit
        }
    }

    companion object {
        /**
         * Shared by every instance. The 180-second call timeout bounds a whole call, while the
         * other timeouts bound each connect, read or write step.
         */
        private val defaultClient: OkHttpClient = HttpClient(ClientBuilder().apply {
            followRedirects(false)
            followSslRedirects(false)
            connectTimeout(10L, TimeUnit.SECONDS)
            readTimeout(30L, TimeUnit.SECONDS)
            writeTimeout(30L, TimeUnit.SECONDS)
            callTimeout(180L, TimeUnit.SECONDS)
        })
    }
}
