package unnamed

import java.io.File

/** File helpers of the app's store. */
object FileUtils {
    /** The store's file kind: the extension after the last dot ("image", "cipher", "incoming", "part"). */
    @JvmStatic
    fun kindOf(file: File): String = file.name.substringAfterLast('.', "")

    /** Lowercase hex SHA-256 of the file. */
    @JvmStatic
    fun digest(file: File): String = file.sha256()
}
