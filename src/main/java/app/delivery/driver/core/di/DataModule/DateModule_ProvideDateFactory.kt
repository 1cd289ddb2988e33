/*
 * A Dagger factory supplies the QCalendar binding for DateModule and answers every get() call with
 * a GregorianCalendar.
 */
package app.delivery.driver.core.di.DataModule

import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.core.Date.GregorianCalendar
import app.delivery.driver.core.Date.QCalendar

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DateModule_ProvideDateFactory(
    @JvmField val module: DateModule,
    @JvmField val repoProvider: Provider<AppLocalRepo>
) : Factory<QCalendar> {
    override fun get(): QCalendar {
        val appRepo = repoProvider.get()
        // Each call builds a new instance, so callers never share calendar state through this
        // factory.
        return GregorianCalendar()
    }
}
