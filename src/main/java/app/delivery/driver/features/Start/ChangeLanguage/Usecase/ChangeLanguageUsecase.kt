/*
 * Sends the chosen language to the server for the driver whose id is stored locally. Only on
 * success does it write the language and country into the app settings reached through the
 * local-language use case. On success it returns an empty string. On failure it returns the
 * repository's error unchanged and leaves the local settings alone.
 */
package app.delivery.driver.features.Start.ChangeLanguage.Usecase

import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Driver.DriverRepo
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class ChangeLanguageUsecase(val driverRepo: DriverRepo ,
                              val driverLocalRepo: DriverLocalRepo ,
                                val changeLocalLanguageUsecase: ChangeLocalLanguageUsecase
                            ) {
 

    suspend fun changeLanguage(lang : String , country : String ) :  UsecaseResult<String>
    {
        val driverId = driverLocalRepo.id

        val result = driverRepo.updateLanguage(driverId , lang)

        return when (result) {

            is RepoResult.Error ->
                UsecaseResult.Error(result.error)

            is RepoResult.Success -> {
                changeLocalLanguageUsecase.appLocalRepo.appLang = lang
                changeLocalLanguageUsecase.appLocalRepo.country = country
                UsecaseResult.Success("")
            }
        }
    }
}
