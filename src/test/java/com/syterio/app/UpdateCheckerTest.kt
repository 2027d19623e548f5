/*
 * Checks UpdateChecker.checkForUpdate against a manifest served by RelayStandIn, reached through
 * the update.manifest.url system property. Moving the "checkedAt" time back in the "app-update"
 * preferences makes a new fetch due. Each result is reduced to the offered versionCode or null.
 */
package com.syterio.app

import android.app.Application
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import relay.RelayStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateCheckerTest {
    private val relay = RelayStandIn.start()
    /**
     * Read before init overrides it, since Kotlin runs initializers in declaration order; restore
     * puts it back.
     */
    private val saved: String? = System.getProperty(PROPERTY)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("app-update", Context.MODE_PRIVATE)

    init {
        System.setProperty(PROPERTY, relay.updateUrl)
    }

    @After
    fun restore() {
        if (saved == null) System.clearProperty(PROPERTY) else System.setProperty(PROPERTY, saved)
        relay.close()
    }

    private fun publish(versionCode: Int) {
        relay.updateManifest = """{"android":{"version":"1.$versionCode","versionCode":$versionCode,""" +
            """"url":"https://127.0.0.1/app.apk","sha256":"${"a".repeat(64)}","size":1},"ios":{}}"""
    }

    private fun check() = runBlocking { UpdateChecker.checkForUpdate(context) }?.versionCode

    /**
     * Stores now minus hours × 3,600,000 ms: 25 gives a time more than a day old, and 1 gives a
     * time one hour old.
     */
    private fun checkedHoursAgo(hours: Long) = prefs.edit().putLong("checkedAt", System.currentTimeMillis() - hours * 3_600_000).commit()

    @Test
    fun refreshesAtMostDailyAndKeepsTheCacheWhenAFetchFails() {
        publish(17)
        assertEquals(17, check())
        publish(18)
        // The check is still within the day, so the cached 17 wins over the newly published 18.
        assertEquals(17, check())
        checkedHoursAgo(25)
        assertEquals(18, check())

        // A null manifest makes the fetch fail, and the cached 18 is kept.
        relay.updateManifest = null
        checkedHoursAgo(25)
        assertEquals(18, check())
    }

    @Test
    fun offersOnlyCodesAbove16AndReadsAnUnreadableCacheOrNoUrlAsNoUpdate() {
        publish(16)
        // versionCode 16 yields no update, while 17 does further down.
        assertNull(check())

        // A cached "latest" that is not valid JSON, with no fetch due, reads as no update.
        prefs.edit().putString("latest", "{not json").commit()
        checkedHoursAgo(1)
        assertNull(check())

        publish(17)
        checkedHoursAgo(25)
        assertEquals(17, check())
        System.clearProperty(PROPERTY)
        checkedHoursAgo(25)
        assertNull(check())
    }

    private companion object {
        const val PROPERTY = "update.manifest.url"
    }
}
