/*
 * Surcharge list callbacks: one fires with the chosen surcharge, the other takes no arguments and
 * fires when the list closes.
 */
package app.delivery.driver.Interfaces

import app.delivery.driver.Model.SurchargeModel

interface ISurchargesList {
    fun onSurchargeChosen(item: SurchargeModel)
    fun onSurchargesListClosed()
}
