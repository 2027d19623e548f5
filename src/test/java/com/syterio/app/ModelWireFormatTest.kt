/*
 * Pins the JSON wire format of the saved state, upload metadata and update manifest, using the
 * shared Json instance from IdGenerator. Round trips compare text exactly, so fixtures are full
 * documents with keys in the order the encoder emits them and with default-valued fields left out.
 * Other tests check which fields may be absent and that a missing required field or an unknown key
 * makes decoding throw.
 */
package com.syterio.app

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.IdGenerator

class ModelWireFormatTest {
    private val json = IdGenerator.json
    private val key = "A".repeat(43)
    private val qr = """{"v":1,"relay":"https://127.0.0.1:8443","desktopId":"11111111-1111-4111-8111-111111111111",""" +
        """"desktopName":"办公室电脑","pairId":"22222222-2222-4222-8222-222222222222",""" +
        """"invitationId":"33333333-3333-4333-8333-333333333333","inviteToken":"$key","pairKey":"$key",""" +
        """"expiresAt":"2030-01-01T00:00:00Z","tlsFingerprint":"${"ab".repeat(32)}"}"""
    private val pairing = """{"qr":$qr,"claimId":"44444444-4444-4444-8444-444444444444",""" +
        """"phoneId":"55555555-5555-4555-8555-555555555555","claimToken":"claim","nonce":"66666666-6666-4666-8666-666666666666",""" +
        """"expiresAt":"2030-01-01T00:03:00Z","proof":"$key"}"""
    private val requiredPaired = """"relay":"https://127.0.0.1:8443","pairId":"22222222-2222-4222-8222-222222222222",""" +
        """"desktopId":"11111111-1111-4111-8111-111111111111","desktopName":"办公室电脑",""" +
        """"phoneId":"55555555-5555-4555-8555-555555555555","pairKey":"$key","token":"$key""""
    /**
     * paired adds the two optional pair fields to the required ones; requiredPaired alone is
     * reused below to test their defaults.
     */
    private val paired = """{$requiredPaired,"claimAck":"44444444-4444-4444-8444-444444444444",""" +
        """"tlsFingerprint":"${"ab".repeat(32)}"}"""
    private val requiredItem = """"localId":"77777777-7777-4777-8777-777777777777","name":"a.png","mime":"image/png",""" +
        """"bytes":123,"sha256":"${"cd".repeat(32)}","batchId":"88888888-8888-4888-8888-888888888888","batchIndex":0"""
    /**
     * The optional item fields here carry non-default values, such as previewAllowed false and
     * converted true, so encoding writes them back and the text matches.
     */
    private val item = """{$requiredItem,"batchCount":1,"converted":true,"transferId":"99999999-9999-4999-8999-999999999999",""" +
        """"pairId":"22222222-2222-4222-8222-222222222222","cipherSha":"${"ef".repeat(32)}","cipherLength":456,""" +
        """"state":"电脑已收到","terminal":true,"createdAt":"2024-05-01T10:00:00Z","previewAllowed":false,""" +
        """"screenshotSource":"12:34","previewCachedAt":789,"sentAt":"2024-05-01T10:00:01Z"}"""
    private val incoming = """{"id":"aaaaaaaa-aaaa-4aaa-8aaa-aaaaaaaaaaaa","pairId":"22222222-2222-4222-8222-222222222222",""" +
        """"name":"b.txt","mime":"text/plain","bytes":5,"sha256":"${"01".repeat(32)}","receivedAt":"2024-05-01T10:00:02.000Z"}"""
    private val state = """{"pair":$paired,"pending":$pairing,"revocations":[{"relay":"https://127.0.0.1:8443",""" +
        """"pairId":"bbbbbbbb-bbbb-4bbb-8bbb-bbbbbbbbbbbb","token":"$key"}],"items":[$item],"inbox":[$incoming]}"""

    /**
     * Decodes and then re-encodes, so string equality catches renamed, reordered, dropped or
     * defaulted-away fields.
     */
    private fun <T> roundTrip(serializer: KSerializer<T>, text: String) =
        assertEquals(text, json.encodeToString(serializer, json.decodeFromString(serializer, text)))

    @Test
    fun savedStateMetadataAndManifestRoundTrip() {
        roundTrip(AppState.serializer(), state)
        roundTrip(Metadata.serializer(), """{"originalName":"a.png","mime":"image/png","byteLength":123,""" +
            """"sha256":"${"cd".repeat(32)}","createdAt":"2024-05-01T10:00:00Z","batchId":"88888888-8888-4888-8888-888888888888",""" +
            """"batchIndex":0,"batchCount":1,"sentAt":"2024-05-01T10:00:01Z"}""")
        // Reached through the generated serializer object and cast to KSerializer<Any?> so
        // roundTrip accepts it.
        roundTrip(UpdateManifest.`$serializer`.INSTANCE as KSerializer<Any?>, """{"android":{"version":"1.2.0","versionCode":17,""" +
            """"url":"https://127.0.0.1:8443/app.apk","sha256":"${"cd".repeat(32)}","size":123,"notes":"修复问题"}}""")
    }

    @Test
    fun absentOptionalFieldsTakeTheirDefaults() {
        val empty = json.decodeFromString(AppState.serializer(), "{}")
        assertEquals(AppState(), empty)
        // A default AppState encodes to {} because fields equal to their defaults are not written.
        assertEquals("{}", json.encodeToString(AppState.serializer(), empty))

        val decoded = json.decodeFromString(AppState.serializer(),
            """{"pair":{$requiredPaired},"items":[{$requiredItem,"batchCount":1}]}""")
        assertNull(decoded.pair.claimAck)
        assertNull(decoded.pair.tlsFingerprint)
        val only = decoded.items.single()
        assertEquals("待发送", only.state)
        assertTrue(only.previewAllowed)
        assertFalse(only.terminal || only.cancelRequested || only.converted)
        // The elvis chain is null only if all four fields are null.
        assertNull(only.transferId ?: only.cipherLength ?: only.previewCachedAt ?: only.sentAt)
        // createdAt is filled in when absent rather than left null.
        assertNotNull(only.createdAt)
        val manifest = json.decodeFromString(UpdateManifest.`$serializer`.INSTANCE, "{}") as UpdateManifest
        assertNull(manifest.android)
    }

    @Test
    fun missingRequiredFieldOrUnknownKeyIsRefused() {
        // batchCount is required; notes is the package's only optional key.
        assertThrows(SerializationException::class.java) {
            json.decodeFromString(AppState.serializer(), """{"items":[{$requiredItem}]}""")
        }
        assertThrows(SerializationException::class.java) {
            // This manifest entry lacks url, so decoding fails even though notes may be absent.
            json.decodeFromString(UpdateManifest.`$serializer`.INSTANCE,
                """{"android":{"version":"1.2.0","versionCode":17,"sha256":"x","size":1}}""")
        }
        assertThrows(SerializationException::class.java) {
            // Inserting an unknown extra key must fail, so this decoder does not ignore unknown
            // keys.
            json.decodeFromString(PairQr.serializer(), qr.replace("\"v\":1,", "\"v\":1,\"extra\":true,"))
        }
    }
}
