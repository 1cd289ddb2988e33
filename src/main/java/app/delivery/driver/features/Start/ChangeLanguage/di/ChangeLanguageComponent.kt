/*
 * A Dagger subcomponent under ChangeLanguageScope whose only job is to inject
 * LanguageDialogFragment.
 */
package app.delivery.driver.features.Start.ChangeLanguage.di

import app.delivery.driver.features.Start.ChangeLanguage.View.LanguageDialogFragment

import dagger.Subcomponent

@ChangeLanguageScope
@Subcomponent
interface ChangeLanguageComponent {

    fun inject(fragment: LanguageDialogFragment)

}
