/*
 * Dagger scope annotation, kept at runtime, that ChatComponent is annotated with.
 */
package app.delivery.driver.features.Main.OrderDetails.Chat.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class ChatScope
