package unnamed

import okhttp3.Response

/** Turns one relay reply into a value; runs on okhttp's thread before the body is closed. */
typealias ResponseParser<T> = (Response) -> T
