/*
 * A Dagger scope annotation, kept at runtime, used to tie bindings to a MessagesComponent.
 */
package app.delivery.driver.features.Main.Profile.Messages.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MessagesScope
