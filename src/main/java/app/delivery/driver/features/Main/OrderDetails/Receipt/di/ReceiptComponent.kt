/*
 * Dagger subcomponent, scoped to ReceiptScope, that injects dependencies into a ReceiptDialog.
 */
package app.delivery.driver.features.Main.OrderDetails.Receipt.di

import app.delivery.driver.features.Main.OrderDetails.Receipt.View.ReceiptDialog

import dagger.Subcomponent

@ReceiptScope
@Subcomponent
interface ReceiptComponent {
    fun inject(target: ReceiptDialog)
}
