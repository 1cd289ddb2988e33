/*
 * Dagger subcomponent, bound to the feature's scope, that injects dependencies into the statistics
 * fragment.
 */
package app.delivery.driver.features.Main.Profile.Wallet.Statistics.di

import app.delivery.driver.features.Main.Profile.Wallet.Statistics.View.StatisticsFragment
import dagger.Subcomponent

@StatisticsScope
@Subcomponent
interface StatisticsComponent {
    fun inject(statisticsFragment: StatisticsFragment?)
}
