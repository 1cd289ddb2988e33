/*
 * Builds a DefaultEventController around whatever the use-case provider yields, once per get();
 * the event router factory takes a DefaultEventController provider as its last dependency.
 */
package app.delivery.driver.core.di.SocketModule

import app.delivery.driver.Controller.DefaultEventController
import app.delivery.driver.features.Main.ForYou.UseCase.ForYouOrderListUsecase
import app.delivery.driver.features.Main.ForYou.UseCase.ForYouOrderListUsecase_Factory

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RTPModule_ProvideDefaultEventControllerFactory : Factory<DefaultEventController> {
  @JvmField
  val module: RTPModule

  @JvmField
  val usecaseProvider: Provider<ForYouOrderListUsecase>

  constructor(module: RTPModule,
      usecaseProvider: ForYouOrderListUsecase_Factory) {
    this.module = module
    this.usecaseProvider = usecaseProvider
  }

  override fun get(): DefaultEventController {
    return DefaultEventController(usecaseProvider.get())
  }
}
