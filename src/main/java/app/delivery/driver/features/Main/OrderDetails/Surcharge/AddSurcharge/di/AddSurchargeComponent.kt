/*
 * Dagger subcomponent in AddSurchargeScope that field-injects an AddSurchargeDialog.
 */
package app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.di

import app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.View.AddSurchargeDialog

import dagger.Subcomponent

@AddSurchargeScope
@Subcomponent
interface AddSurchargeComponent {
    fun inject(addSurchargeDialog: AddSurchargeDialog)
}
