/*
 * Exercises ProtocolCrypto: authenticated encryption of metadata and bytes under a secret with
 * four ids bound in, the id check in aad, encryptFile with its SHA-256 check, the verification
 * phrase, and the approve, claim and receipt proofs. Fixed inputs make every output repeatable, so
 * file and in-memory encryption can be compared byte for byte.
 */
package com.syterio.protocol

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.security.MessageDigest
import javax.crypto.AEADBadTagException

class ProtocolCryptoTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The secret holds bytes 0 to 31. Its first eight bytes, 00 to 07, become the phrase
     * "0001-0203-0405-0607" checked below.
     */
    private val secret = ByteArray(32) { it.toByte() }
    private val session = "11111111-1111-4111-8111-111111111111"
    private val file = "22222222-2222-4222-8222-222222222222"
    private val capture = "33333333-3333-4333-8333-333333333333"
    private val device = "44444444-4444-4444-8444-444444444444"
    /**
     * A fixed 12-byte nonce keeps envelope() deterministic, which the byte comparison after
     * encryptFile relies on.
     */
    private val nonce = ByteArray(12) { 7 }

    private fun envelope() = ProtocolCrypto.encrypt(secret, session, file, capture, device, nonce, "{}".toByteArray(), "image".toByteArray())

    @Test
    fun encryptThenDecryptGivesMetadataAndBytesBack() {
        val (metadata, image) = ProtocolCrypto.decrypt(secret, session, file, capture, device, envelope())
        assertEquals("{}", String(metadata))
        assertEquals("image", String(image))
    }

    @Test
    fun decryptRefusesAChangedByteAndAChangedAadId() {
        // Adds 1 to the byte 20 from the end of a fresh envelope, so authentication must fail.
        val changed = envelope().also { it[it.size - 20] = (it[it.size - 20] + 1).toByte() }
        assertThrows(AEADBadTagException::class.java) {
            ProtocolCrypto.decrypt(secret, session, file, capture, device, changed)
        }
        assertThrows(AEADBadTagException::class.java) {
            // The capture id differs only in its last digit, yet decryption fails because the ids
            // are part of the authenticated data.
            ProtocolCrypto.decrypt(secret, session, file, "33333333-3333-4333-8333-333333333334", device, envelope())
        }
    }

    @Test
    fun idsThatAreNotLowercaseUuidsAreRefused() {
        // Uppercase hex, a short non-UUID and a trailing newline are each refused.
        for (bad in listOf("AAAAAAAA-1111-4111-8111-111111111111", "1111-2222", "$session\n")) {
            assertThrows(IllegalArgumentException::class.java) { ProtocolCrypto.aad(bad, file, capture, device) }
        }
    }

    @Test
    fun encryptFileRefusesAnExistingDestinationAndDeletesOutputOnShaMismatch() {
        val source = folder.newFile("source").apply { writeText("image bytes") }
        val existing = folder.newFile("existing")
        // The destination already exists, so encryptFile throws.
        assertThrows(IllegalArgumentException::class.java) {
            ProtocolCrypto.encryptFile(secret, session, file, capture, device, nonce, "{}".toByteArray(), source, existing, "00")
        }
        val destination = folder.root.resolve("out")
        assertThrows(IllegalArgumentException::class.java) {
            // 32 zero bytes as hex do not match the source's digest, so the call throws and must
            // leave no output file.
            ProtocolCrypto.encryptFile(secret, session, file, capture, device, nonce, "{}".toByteArray(), source, destination, "00".repeat(32))
        }
        assertFalse(destination.exists())
        val sha = ProtocolCrypto.hex(MessageDigest.getInstance("SHA-256").digest(source.readBytes()))
        ProtocolCrypto.encryptFile(secret, session, file, capture, device, nonce, "{}".toByteArray(), source, destination, sha)
        // With the real digest, the file's content equals encrypt over the source bytes with the
        // same inputs.
        assertArrayEquals(ProtocolCrypto.encrypt(secret, session, file, capture, device, nonce, "{}".toByteArray(), source.readBytes()), destination.readBytes())
    }

    @Test
    fun verificationPhraseIsFourGroupsOfFourHexDigits() {
        assertEquals("0001-0203-0405-0607", ProtocolCrypto.verificationPhrase(secret))
        // A 16-byte secret is refused.
        assertThrows(IllegalArgumentException::class.java) { ProtocolCrypto.verificationPhrase(ByteArray(16)) }
    }

    @Test
    fun proofsBindTheirInputs() {
        val approve = ProtocolCrypto.approveProof(secret, session, device, nonce)
        assertTrue(ProtocolCrypto.verify(approve, ProtocolCrypto.approveProof(secret, session, device, nonce)))
        assertFalse(ProtocolCrypto.verify(approve, ProtocolCrypto.approveProof(secret, session, device, ByteArray(12))))
        // Changing the nonce, or putting another id in the session slot, breaks verification.
        assertFalse(ProtocolCrypto.verify(approve, ProtocolCrypto.approveProof(secret, file, device, nonce)))

        val claim = ProtocolCrypto.claimProof(secret, session, device, file, capture, session, "a")
        assertFalse(claim.contentEquals(ProtocolCrypto.claimProof(secret, session, device, file, capture, session, "b")))
        // Swapping file and capture changes the claim, so argument order is part of what is bound.
        assertFalse(claim.contentEquals(ProtocolCrypto.claimProof(secret, session, device, capture, file, session, "a")))

        val receipt = ProtocolCrypto.receiptProof(secret, session, device, file, capture)
        assertFalse(receipt.contentEquals(ProtocolCrypto.receiptProof(secret, session, device, file, file)))
        // A different capture id or a reversed secret changes the receipt.
        assertFalse(receipt.contentEquals(ProtocolCrypto.receiptProof(secret.reversedArray(), session, device, file, capture)))
    }
}
