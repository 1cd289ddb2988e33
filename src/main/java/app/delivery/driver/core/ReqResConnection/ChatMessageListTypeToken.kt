/*
 * Gson type token preserving ArrayList<ChatMessageModel> element type for deserialization.
 */
package app.delivery.driver.core.ReqResConnection

import app.delivery.driver.Model.ChatMessageModel
import com.google.gson.reflect.TypeToken

class ChatMessageListTypeToken : TypeToken<ArrayList<ChatMessageModel>>()
