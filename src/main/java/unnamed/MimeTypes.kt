package unnamed

import java.util.Locale

/** File types by extension. Large types may be up to 50 MiB and are uploaded resumably. */
object MimeTypes {
    val largeTypes: Map<String, String> = mapOf(
        "pdf" to "application/pdf",
        "zip" to "application/zip",
        "7z" to "application/x-7z-compressed",
        "doc" to "application/msword",
        "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "xls" to "application/vnd.ms-excel",
        "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "ppt" to "application/vnd.ms-powerpoint",
        "pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "mp3" to "audio/mpeg",
        "m4a" to "audio/mp4",
        "mp4" to "video/mp4",
        "mov" to "video/quicktime",
    )

    private val smallTypes: Map<String, String> = mapOf(
        "jpg" to "image/jpeg",
        "jpeg" to "image/jpeg",
        "png" to "image/png",
        "gif" to "image/gif",
        "webp" to "image/webp",
        "txt" to "text/plain",
        "csv" to "text/csv",
        "json" to "application/json",
    )

    /** The type for the extension of [name], or application/octet-stream when it is unknown. */
    @JvmStatic
    fun guessMime(name: String): String {
        val extension = name.substringAfterLast('.', "").lowercase(Locale.ROOT)
        return largeTypes[extension] ?: smallTypes[extension] ?: "application/octet-stream"
    }
}
