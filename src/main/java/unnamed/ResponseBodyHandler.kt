package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import okhttp3.Response

/**
 * Reads a JSON reply: a status outside 2xx becomes [ApiException] with the code of the error body
 * (`{"error":{"code":..}}`, `{"code":..}` or `{"error":"CODE"}`), an empty body is JsonNull.
 */
class ResponseBodyHandler(val kind: Int) : ResponseParser<JsonElement> {
    override fun invoke(response: Response): JsonElement {
        val text = response.body.string()
        if (!response.isSuccessful) {
            throw ApiException(response.code, errorCode(text), "HTTP ${response.code}")
        }
        return if (text.isBlank()) JsonNull else Json.parseToJsonElement(text)
    }

    private fun errorCode(text: String): String? {
        val body = runCatching { Json.parseToJsonElement(text) }.getOrNull() as? JsonObject ?: return null
        return when (val error = body["error"]) {
            is JsonObject -> (error["code"] as? JsonPrimitive)?.contentOrNull
            is JsonPrimitive -> error.contentOrNull
            else -> (body["code"] as? JsonPrimitive)?.contentOrNull
        }
    }
}
