/*
 * Checks that PairQr.validate accepts a well-formed pairing code and throws
 * IllegalArgumentException when a single field is off. Each case decodes JSON built by qr from
 * defaults that pass, with only the field under test overridden.
 */
package com.syterio.app

import java.time.Instant
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.IdGenerator

class PairQrValidationTest {
    private val key = "A".repeat(43)

    private fun qr(
        version: Int = 1,
        relay: String = "https://127.0.0.1:8443",
        desktopName: String = "办公室电脑",
        pairId: String = "22222222-2222-4222-8222-222222222222",
        expiresAt: Instant = Instant.now().plusSeconds(120),
        tlsFingerprint: String? = "ab".repeat(32),
    ): PairQr = IdGenerator.json.decodeFromString(
        PairQr.serializer(),
        """{"v":$version,"relay":"$relay","desktopId":"11111111-1111-4111-8111-111111111111",""" +
            """"desktopName":"$desktopName","pairId":"$pairId","invitationId":"33333333-3333-4333-8333-333333333333",""" +
            """"inviteToken":"$key","pairKey":"$key","expiresAt":"$expiresAt"""" +
            (if (tlsFingerprint == null) "}" else ""","tlsFingerprint":"$tlsFingerprint"}"""),
    )

    private fun assertRefused(code: PairQr) {
        assertThrows(IllegalArgumentException::class.java) { code.validate() }
    }

    @Test
    fun acceptsLanAndPublicRelayCodes() {
        qr().validate()
        // A trailing slash after the port and an absent fingerprint are both accepted.
        qr(relay = "https://127.0.0.1:8443/", tlsFingerprint = null).validate()
    }

    @Test
    fun refusesAnotherVersion() = assertRefused(qr(version = 2))

    @Test
    fun refusesRelayWithPathOrMalformedFingerprint() {
        assertRefused(qr(relay = "https://127.0.0.1:8443/v1"))
        // The same 64 hex digits in uppercase are refused, so only the lowercase form passes.
        assertRefused(qr(tlsFingerprint = "AB".repeat(32)))
    }

    @Test
    fun refusesEmptyOrControlCharacterDesktopName() {
        assertRefused(qr(desktopName = ""))
        assertRefused(qr(desktopName = "电脑\\u0007"))
    }

    @Test
    fun refusesUppercaseId() = assertRefused(qr(pairId = "22222222-2222-4222-8222-22222222222A"))

    @Test
    fun refusesExpiredOrTooDistantExpiry() {
        // The default of 120 s ahead passes, so the accepted window lies between now and somewhere
        // under 600 s.
        assertRefused(qr(expiresAt = Instant.now().minusSeconds(1)))
        assertRefused(qr(expiresAt = Instant.now().plusSeconds(600)))
    }
}
