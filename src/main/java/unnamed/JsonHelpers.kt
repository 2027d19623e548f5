package unnamed

import com.syterio.app.Item
import com.syterio.app.Paired
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** A JSON object of the pairs; numbers and booleans stay JSON numbers and booleans. */
fun jsonObjectOf(vararg pairs: Pair<String, Any?>): JsonObject = buildJsonObject {
    for ((key, value) in pairs) {
        put(
            key,
            when (value) {
                null -> JsonNull
                is JsonElement -> value
                is Number -> JsonPrimitive(value)
                is Boolean -> JsonPrimitive(value)
                else -> JsonPrimitive(value.toString())
            },
        )
    }
}

/** The text of the primitive under [key] (numbers too); missing or null is an error. */
fun JsonObject.str(key: String): String =
    this[key]?.jsonPrimitive?.contentOrNull ?: throw IllegalArgumentException("中转响应缺少 $key")

/** [str] under the name TransferReceiptSender uses. */
fun JsonObject.string(key: String): String = str(key)

/** Requires the relay's transfer object to be this item's transfer within this pair, byte for byte. */
fun JsonObject.validate(item: Item, paired: Paired) {
    require(
        str("transferId") == item.transferId && str("pairId") == paired.pairId &&
            str("senderId") == paired.phoneId && str("receiverId") == paired.desktopId &&
            str("cipherLength").toLongOrNull() == item.cipherLength && str("cipherSha256") == item.cipherSha
    ) { "中转返回的传输信息不匹配" }
}

/** [str] and [JsonElement.jsonObject] under the names ProtocolHttpClient uses. */
object JsonHelper {
    @JvmStatic
    fun stringField(json: JsonObject, key: String): String = json.str(key)
}

object JsonUtils {
    @JvmStatic
    fun asObject(element: JsonElement): JsonObject = element.jsonObject
}
