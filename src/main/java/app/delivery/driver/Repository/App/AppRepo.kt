/*
 * Declares the suspending reads of the contact, about-us, support, initial-setting and app-setting
 * models, plus one call that sends a support reply.
 */
package app.delivery.driver.Repository.App

import app.delivery.driver.Model.AboutUsModel
import app.delivery.driver.Model.AppSettingModel
import app.delivery.driver.Model.ContactInfoModel
import app.delivery.driver.Model.InitialSettingModel
import app.delivery.driver.Model.SupportModel
import app.delivery.driver.core.parents.Result.RepoResult

/**
 * Every call suspends and hands back a RepoResult: the parsed model, or the error to show.
 */
interface AppRepo {
    suspend fun getContactInfo(): RepoResult<ContactInfoModel>

    suspend fun getAboutUs(): RepoResult<AboutUsModel>

    suspend fun getSupport(): RepoResult<SupportModel>

    suspend fun getInitialSetting(): RepoResult<InitialSettingModel>

    /**
     * Unlike the other reads, this one needs the driver's id, a refresh token and the app's
     * current version as an Int.
     */
    suspend fun getAppSetting(driverId: String, refreshToken: String, currentVersion: Int): RepoResult<AppSettingModel>

    /**
     * Returns a plain String rather than a model. supportMessageId and replyText travel together
     * with the driver's id.
     */
    suspend fun sendSupportMessage(driverId: String, supportMessageId: String, replyText: String): RepoResult<String>
}
