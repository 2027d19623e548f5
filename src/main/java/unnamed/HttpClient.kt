package unnamed

import okhttp3.OkHttpClient

/** okhttp's client builder under the name ProtocolHttpClient uses. */
typealias ClientBuilder = OkHttpClient.Builder

/** The client a builder makes, under the name ProtocolHttpClient uses (okhttp's own constructor is internal). */
fun HttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

/** ProtocolHttpClient under the name the view model and the receipt sender use. */
typealias TusClient = ProtocolHttpClient
