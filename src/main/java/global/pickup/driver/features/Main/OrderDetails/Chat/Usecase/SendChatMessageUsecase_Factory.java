/*
 * Supplies SendChatMessageUsecase with the order repository, a QCalendar and the driver's local
 * repository. get() resolves the three providers one by one into locals before calling the
 * constructor. The lookups therefore happen in field order, whatever order the constructor wants.
 */
package global.pickup.driver.features.Main.OrderDetails.Chat.Usecase;

import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Order.OrderRepo;
import app.delivery.driver.core.Date.QCalendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds SendChatMessageUsecase. Each get() returns a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendChatMessageUsecase_Factory implements Factory<SendChatMessageUsecase> {
  public final Provider<OrderRepo> orderRepoProvider;

  public final Provider<QCalendar> dateProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  /**
   * This parameter order differs from the use case constructor's order, and get() reorders the
   * arguments to match.
   */
  public SendChatMessageUsecase_Factory(dagger.internal.Provider<OrderRepo> orderRepoProvider,
      dagger.internal.Provider<QCalendar> dateProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider) {
    this.orderRepoProvider = orderRepoProvider;
    this.dateProvider = dateProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
  }

  @Override
  public SendChatMessageUsecase get() {
    // Named locals keep the lookup order independent of the argument order used in the constructor
    // call below.
    OrderRepo orderRepo = orderRepoProvider.get();
    QCalendar date = dateProvider.get();
    DriverLocalRepo driverLocalRepo = driverLocalRepoProvider.get();
    // The arguments follow the use case's constructor, with the driver repository first rather
    // than in the field order above.
    return new SendChatMessageUsecase(driverLocalRepo, orderRepo, date);
  }
}
