package app.delivery.driver.features.Main.OrderDetails.CancelReason.di

import app.delivery.driver.features.Main.OrderDetails.CancelReason.View.CancelReasonDialog

import dagger.Subcomponent

@CancelReasonScope // Custom Scope Annotation
@Subcomponent // This is a Subcomponent
interface CancelReasonComponent {
    /**
     * The dialog receives its dependencies from this subcomponent.
     */
    fun inject(cancelReasonDialog: CancelReasonDialog)
}
