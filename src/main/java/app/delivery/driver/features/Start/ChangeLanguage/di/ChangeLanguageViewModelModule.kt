/*
 * An empty Dagger module, so it adds no bindings to any graph.
 */
package app.delivery.driver.features.Start.ChangeLanguage.di

import dagger.Module

@Module
abstract class ChangeLanguageViewModelModule {

}
