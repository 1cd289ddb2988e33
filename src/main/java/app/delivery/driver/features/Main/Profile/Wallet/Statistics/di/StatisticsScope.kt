package app.delivery.driver.features.Main.Profile.Wallet.Statistics.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * This is a scope annotation that can be used for other Dependency Injection in this feature
 * It ensures that all objects annotated with this scope exists in the lifetime of this feature
 */
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class StatisticsScope
