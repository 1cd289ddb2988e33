/*
 * Gson type token preserving ArrayList<ReceiptModel> element type for deserialization.
 */
package app.delivery.driver.core.ReqResConnection

import app.delivery.driver.Model.ReceiptModel
import com.google.gson.reflect.TypeToken

class ReceiptListTypeToken : TypeToken<ArrayList<ReceiptModel>>()
