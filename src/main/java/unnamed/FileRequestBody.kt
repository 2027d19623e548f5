package unnamed

import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

/** Upload progress: bytes sent so far and the total. */
typealias ProgressCallback = (Long, Long) -> Unit

/** Streams [file] as application/octet-stream in 64 KiB blocks, reporting progress after each. */
class FileRequestBody(val file: File, val onProgress: ProgressCallback) : RequestBody() {
    override fun contentType(): MediaType = "application/octet-stream".toMediaType()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var done = 0L
        val block = ByteArray(65536)
        file.inputStream().use { input ->
            while (true) {
                val read = input.read(block)
                if (read < 0) break
                sink.write(block, 0, read)
                done += read
                onProgress(done, total)
            }
        }
    }
}

/** The offset a resumed upload has reached. */
class UploadProgress {
    var offset: Long = 0L
}
