/*
 * Derives per-purpose keys from a 32-byte master secret bound to a session ID, computes HMAC
 * proofs for pairing and receipts, and seals images in AES-256-GCM envelopes. An envelope is ASCII
 * "PTD1", a 12-byte caller-supplied nonce, then the ciphertext with a 16-byte tag. Its plaintext
 * is a 4-byte big-endian metadata length, the metadata, then the image bytes. Each key comes from
 * hkdf with its own label, and each file ID gets a distinct encryption key. The AAD binds the
 * session, file, capture and device IDs, so decrypting with other IDs fails authentication.
 */
package com.syterio.protocol

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * PTD1 key derivation, proofs and AES-GCM envelopes.
 */
object ProtocolCrypto {
    /**
     * Matches only lowercase, hyphenated UUID-shaped text, so uppercase IDs are rejected.
     */
    private val idPattern =
        Regex("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}")

    /**
     * Throws IllegalArgumentException on a mismatch, which keeps newlines out of the
     * newline-joined messages built from IDs.
     */
    private fun id(value: String): String {
        require(idPattern.matches(value))
        return value
    }

    private fun utf8(value: String): ByteArray = value.toByteArray(Charsets.UTF_8)

    fun b64url(value: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(value)

    fun hex(value: ByteArray): String = value.joinToString("") { "%02x".format(it) }

    /** HKDF-SHA256 producing a single 32-byte block. */
    fun hkdf(masterSecret: ByteArray, sessionId: String, label: String): ByteArray {
        require(masterSecret.size == 32)
        // Extract step: HMAC keyed by "PTD1|" plus the session ID over the master secret gives the
        // pseudorandom key, despite the variable name.
        val salt = Mac.getInstance("HmacSHA256").apply {
            init(SecretKeySpec(utf8("PTD1|${id(sessionId)}"), "HmacSHA256"))
        }.doFinal(masterSecret)
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(salt, "HmacSHA256")) }
        // Expand step, computing only T(1) = HMAC(key, label || 0x01), so the output is always 32
        // bytes, which is an AES-256 key.
        return mac.doFinal(utf8(label) + byteArrayOf(1))
    }

    fun aad(sessionId: String, fileId: String, captureId: String, deviceId: String): ByteArray {
        // The five fields are joined by "\n" with no trailing newline.
        return utf8(listOf("PTD1", id(sessionId), id(fileId), id(captureId), id(deviceId)).joinToString("\n"))
    }

    private fun hmac(key: ByteArray, message: String): ByteArray = Mac.getInstance("HmacSHA256").apply {
        init(SecretKeySpec(key, "HmacSHA256"))
    }.doFinal(utf8(message))

    /**
     * The nonce enters the message as unpadded base64url text.
     */
    fun approveProof(masterSecret: ByteArray, sessionId: String, deviceId: String, nonce: ByteArray): ByteArray =
        hmac(hkdf(masterSecret, sessionId, "pair-proof"), "PTD1-APPROVE\n${id(deviceId)}\n${b64url(nonce)}")

    /**
     * Uses the same "pair-proof" key as approveProof. The leading "PTD1-CLAIM" tag keeps the two
     * message kinds apart, and offerFingerprint and deviceNonce must also be UUID-shaped.
     */
    fun claimProof(
        masterSecret: ByteArray,
        sessionId: String,
        deviceId: String,
        pairId: String,
        offerFingerprint: String,
        deviceNonce: String,
        approveProof: String,
    ): ByteArray = hmac(
        hkdf(masterSecret, sessionId, "pair-proof"),
        listOf(
            "PTD1-CLAIM",
            id(sessionId),
            id(deviceId),
            id(pairId),
            id(offerFingerprint),
            id(deviceNonce),
            approveProof,
        ).joinToString("\n"),
    )

    /**
     * The separate "receipt-proof" label gives receipts a key unrelated to the pairing proofs.
     */
    fun receiptProof(masterSecret: ByteArray, sessionId: String, deviceId: String, pairId: String, captureId: String): ByteArray =
        hmac(
            hkdf(masterSecret, sessionId, "receipt-proof"),
            "PTD1-RECEIVED\n${id(sessionId)}\n${id(deviceId)}\n$pairId\n$captureId",
        )

    fun verificationPhrase(masterSecret: ByteArray): String {
        require(masterSecret.size == 32)
        // Example: first bytes 01 02 03 04 05 06 07 08 give "0102030405060708", returned as
        // "0102-0304-0506-0708".
        val digits = hex(masterSecret.copyOfRange(0, 8))
        return digits.chunked(4).joinToString("-")
    }

    fun encrypt(
        masterSecret: ByteArray,
        sessionId: String,
        fileId: String,
        captureId: String,
        deviceId: String,
        nonce: ByteArray,
        metadata: ByteArray,
        imageBytes: ByteArray,
    ): ByteArray {
        require(nonce.size == 12)
        require(metadata.size in 1..4_096)
        // The limit of 26,214,400 bytes is 25 × 1024 × 1024.
        require(imageBytes.size in 1..26_214_400)
        val plaintext = ByteBuffer.allocate(4 + metadata.size + imageBytes.size)
            .order(ByteOrder.BIG_ENDIAN)
            .putInt(metadata.size)
            .put(metadata)
            .put(imageBytes)
            .array()
        val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec(hkdf(masterSecret, sessionId, "image-file|${id(fileId)}"), "AES"),
                GCMParameterSpec(128, nonce),
            )
            updateAAD(aad(sessionId, fileId, captureId, deviceId))
        }
        // The total length is 4 + 12 + 4 + metadata + image + 16 tag bytes.
        return utf8("PTD1") + nonce + cipher.doFinal(plaintext)
    }

    fun decrypt(
        masterSecret: ByteArray,
        sessionId: String,
        fileId: String,
        captureId: String,
        deviceId: String,
        envelope: ByteArray,
    ): Pair<ByteArray, ByteArray> {
        // 36 bytes is the magic, nonce, length prefix and tag with nothing else. The upper bound
        // is the image limit plus 8,192.
        require(envelope.size in 36..26_222_592 && envelope.copyOfRange(0, 4).contentEquals(utf8("PTD1")))
        val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(hkdf(masterSecret, sessionId, "image-file|${id(fileId)}"), "AES"),
                GCMParameterSpec(128, envelope.copyOfRange(4, 16)),
            )
            updateAAD(aad(sessionId, fileId, captureId, deviceId))
        }
        // GCM checks the tag and AAD here and throws on a mismatch before any plaintext is
        // returned.
        val plaintext = cipher.doFinal(envelope.copyOfRange(16, envelope.size))
        require(plaintext.size >= 4)
        val metadataLength = ByteBuffer.wrap(plaintext, 0, 4).order(ByteOrder.BIG_ENDIAN).int
        // This bound also keeps the copyOfRange calls below in range. Whatever follows the
        // metadata, possibly nothing, is returned as the image.
        require(metadataLength in 1..4_096 && metadataLength <= plaintext.size - 4)
        return plaintext.copyOfRange(4, 4 + metadataLength) to plaintext.copyOfRange(4 + metadataLength, plaintext.size)
    }

    /**
     * Streams a file into the same envelope layout that encrypt builds, while hashing the source.
     * Callers must give expectedSha256Hex as lowercase hex because the comparison is exact.
     */
    fun encryptFile(
        masterSecret: ByteArray,
        sessionId: String,
        fileId: String,
        captureId: String,
        deviceId: String,
        nonce: ByteArray,
        metadata: ByteArray,
        sourceFile: File,
        destinationFile: File,
        expectedSha256Hex: String,
        maximumImageBytes: Int = 26_214_400,
        beforeBlock: () -> Unit = {},
    ) {
        require(nonce.size == 12)
        require(metadata.size in 1..4_096)
        val imageSize = sourceFile.length()
        require(imageSize in 1..maximumImageBytes.toLong())
        // Fails if the destination already exists. Because this runs before the try, an existing
        // file is never deleted.
        require(destinationFile.createNewFile())
        try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
                init(
                    Cipher.ENCRYPT_MODE,
                    SecretKeySpec(hkdf(masterSecret, sessionId, "image-file|${id(fileId)}"), "AES"),
                    GCMParameterSpec(128, nonce),
                )
                updateAAD(aad(sessionId, fileId, captureId, deviceId))
            }
            val digest = MessageDigest.getInstance("SHA-256")
            destinationFile.outputStream().use { output ->
                output.write(utf8("PTD1"))
                output.write(nonce)
                // The length prefix and metadata go through the cipher before the image, matching
                // encrypt's plaintext order.
                cipher.update(ByteBuffer.allocate(4).putInt(metadata.size).array() + metadata)?.let(output::write)
                var imageBytes = 0L
                sourceFile.inputStream().use { input ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        // Runs before every read, including the final one that hits end of file.
                        // Throwing from it aborts the copy and deletes the partial output.
                        beforeBlock()
                        val count = input.read(buffer)
                        if (count < 0) break
                        imageBytes += count
                        // Checks the running total, because the file may grow after its length was
                        // read.
                        require(imageBytes <= maximumImageBytes)
                        digest.update(buffer, 0, count)
                        cipher.update(buffer, 0, count)?.let(output::write)
                    }
                }
                // Runs before the tag is written, so a size or hash mismatch never leaves a
                // complete envelope behind.
                require(imageBytes == sourceFile.length() && hex(digest.digest()) == expectedSha256Hex)
                output.write(cipher.doFinal())
                // Flushes the data to storage before the stream closes.
                output.fd.sync()
            }
        } catch (error: Exception) {
            // Removes the partial or unverified output on any failure, then rethrows the original
            // exception.
            destinationFile.delete()
            throw error
        }
    }

    /**
     * MessageDigest.isEqual takes time that does not depend on where the arrays first differ.
     */
    fun verify(expected: ByteArray, received: ByteArray): Boolean = MessageDigest.isEqual(expected, received)
}
