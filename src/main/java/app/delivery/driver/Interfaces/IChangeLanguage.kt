/*
 * Callback that hands the implementer the LanguageModel to switch to.
 */
package app.delivery.driver.Interfaces

import app.delivery.driver.Model.LanguageModel

interface IChangeLanguage {
    fun onLanguageChanged(language: LanguageModel)
}
