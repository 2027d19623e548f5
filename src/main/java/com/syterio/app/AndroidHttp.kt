package com.syterio.app

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** The plain client of the update check: system CAs, no pinning, no bearer token. */
object AndroidHttp {
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .callTimeout(60L, TimeUnit.SECONDS)
        .build()
}
