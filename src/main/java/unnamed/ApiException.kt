package unnamed

/**
 * A relay reply outside 2xx: [status] is the HTTP status and [code] the error code of its body
 * (null when the body names none). Not an IOException, so an upload run goes on to the next item.
 */
class ApiException(val status: Int, val code: String?, message: String) : Exception(message)
