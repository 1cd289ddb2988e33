/*
 * Supplies StatisticsViewModel instances around use cases from StatisticsUsecase_Factory. That
 * factory creates a new use case and resolves its repositories and calendar per call, so each view
 * model gets its own use case.
 */
package app.delivery.driver.features.Main.Profile.Wallet.Statistics.ViewModel;

import app.delivery.driver.features.Main.Profile.Wallet.Statistics.Usecase.StatisticsUsecase;
import app.delivery.driver.features.Main.Profile.Wallet.Statistics.Usecase.StatisticsUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsViewModel_Factory implements Factory<StatisticsViewModel> {
  public final Provider<StatisticsUsecase> statisticsUsecaseProvider;

  public StatisticsViewModel_Factory(
      final StatisticsUsecase_Factory statisticsUsecaseProvider) {
    this.statisticsUsecaseProvider = statisticsUsecaseProvider;
  }

  @Override
  public final StatisticsViewModel get() {
    // Nothing is cached here, so repeated calls return distinct view models.
    return new StatisticsViewModel(statisticsUsecaseProvider.get());
  }
}
