package unnamed

import com.syterio.protocol.ProtocolCrypto
import java.io.File
import java.security.MessageDigest

/** Lowercase hex SHA-256 of the file's bytes, read in 64 KiB blocks. */
fun File.sha256(): String {
    val digest = MessageDigest.getInstance("SHA-256")
    val block = ByteArray(65536)
    inputStream().use { input ->
        while (true) {
            val read = input.read(block)
            if (read < 0) break
            digest.update(block, 0, read)
        }
    }
    return ProtocolCrypto.hex(digest.digest())
}
