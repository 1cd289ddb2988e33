/*
 * Dagger scope kept at runtime; a binding marked with it has one instance per WithdrawComponent.
 */
package app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Withdraw.di

import javax.inject.Scope
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WithdrawScope
