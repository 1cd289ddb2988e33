/*
 * Writes any value's toString() to the error log under one fixed tag.
 */
package app.delivery.driver.core.Hepler

import android.util.Log

fun logDebug(message:Any)
{
    Log.e("salam",message.toString())
}
