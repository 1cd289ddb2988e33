package app.delivery.driver.features.Main.ForYou.di

import javax.inject.Scope

/**
 * Scope of the For You subcomponent
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ForYouScope
