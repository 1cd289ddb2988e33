/*
 * Gson type token carrying SurchargeModel's type for generic deserialization calls.
 */
package app.delivery.driver.core.ReqResConnection

import app.delivery.driver.Model.SurchargeModel
import com.google.gson.reflect.TypeToken

class SurchargeTypeToken : TypeToken<SurchargeModel>()
