/*
 * Defines a Dagger map key that tags provider functions with a ViewModel class, so they build maps
 * keyed by class, the shape DaggerViewModelFactory reads.
 */
package app.delivery.driver.core.di.viewmodel

import androidx.lifecycle.ViewModel

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)
