/*
 * Dagger module with no members, so it adds no bindings to any graph.
 */
package app.delivery.driver.features.Start.SignUp.di

import dagger.Module

@Module
abstract class SignupViewModelModule
