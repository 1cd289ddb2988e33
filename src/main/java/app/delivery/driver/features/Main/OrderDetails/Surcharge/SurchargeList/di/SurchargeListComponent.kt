/*
 * Dagger subcomponent under SurchargeListScope whose one job is to inject a
 * SurchargeListBottomSheet.
 */
package app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.di

import app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.View.SurchargeListBottomSheet

import dagger.Subcomponent

@SurchargeListScope
@Subcomponent
interface SurchargeListComponent {

    fun inject(surchargeListBottomSheet: SurchargeListBottomSheet)

}
