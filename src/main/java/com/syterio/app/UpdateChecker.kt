/*
 * Checks for a newer app package at most once every 24 hours and opens a package's download URL.
 * checkForUpdate fetches through AndroidPackage.latest on the IO dispatcher only when the stored
 * timestamp is at least a day old, and stores the result as JSON in private shared preferences.
 * Every call then decodes that cached JSON, so the result can come from an earlier fetch. A failed
 * fetch leaves both the timestamp and the cache unchanged, so the next call tries again.
 */
package com.syterio.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

object UpdateChecker {
    val json = Json { ignoreUnknownKeys = true; prettyPrint = true }
    val client by lazy { AndroidHttp.client }

    /** Cached latest package with a version code above 16; the cache is refreshed at most once a day. */
    suspend fun checkForUpdate(context: Context): AndroidPackage? {
        val prefs = context.getSharedPreferences("app-update", Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        // The interval is 86,400,000 ms. With no stored checkedAt, the default of 0 makes the
        // first call fetch.
        if (now - prefs.getLong("checkedAt", 0L) >= 24L * 60 * 60 * 1000) {
            // A successful fetch that returns null writes a null string, which removes the cached
            // package.
            runCatching { withContext(Dispatchers.IO) { AndroidPackage.latest(client) } }.onSuccess { latest ->
                prefs.edit()
                    .putLong("checkedAt", now)
                    .putString("latest", latest?.let { json.encodeToString(AndroidPackage.serializer(), it) })
                    .apply()
            }
        }
        val cached = prefs.getString("latest", null) ?: return null
        // A cached value that cannot be decoded yields null instead of throwing.
        val latest = runCatching { json.decodeFromString(AndroidPackage.serializer(), cached) }.getOrNull()
        return latest?.takeIf { it.versionCode > 16 }
    }

    /** Opens the package URL in an external viewer; failures are ignored. */
    @JvmStatic
    fun openDownloadPage(context: Context, package_: AndroidPackage) {
        runCatching {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(package_.url))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
    }
}
