/*
 * Abstract Dagger module for the email-edit feature; its body declares no bindings.
 */
package app.delivery.driver.features.Main.Profile.Setting.EditEmail.di

import dagger.Module

@Module
abstract class EditEmailViewModelModule
