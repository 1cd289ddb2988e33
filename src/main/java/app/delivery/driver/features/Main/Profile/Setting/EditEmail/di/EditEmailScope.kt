/*
 * Runtime-retained Dagger scope; bindings marked with it exist once per EditEmailComponent
 * instance.
 */
package app.delivery.driver.features.Main.Profile.Setting.EditEmail.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EditEmailScope
