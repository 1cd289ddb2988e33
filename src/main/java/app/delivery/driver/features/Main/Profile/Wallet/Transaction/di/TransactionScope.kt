/*
 * Dagger scope annotation placed on TransactionComponent. Runtime retention keeps it visible
 * through reflection.
 */
package app.delivery.driver.features.Main.Profile.Wallet.Transaction.di

import javax.inject.Scope

@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@Scope
public annotation class TransactionScope
