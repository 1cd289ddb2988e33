/*
 * Holds the app's local settings store so callers can rewrite the stored language.
 */
package app.delivery.driver.features.Start.ChangeLanguage.Usecase

import app.delivery.driver.Repository.App.AppLocalRepo

class ChangeLocalLanguageUsecase(val appLocalRepo: AppLocalRepo) {}
