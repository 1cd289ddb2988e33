/*
 * Dagger scope annotation kept at runtime for withdraw history bindings.
 */
package app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WithdrawHistoryScope
