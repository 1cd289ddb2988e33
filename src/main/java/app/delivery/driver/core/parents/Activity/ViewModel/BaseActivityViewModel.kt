package app.delivery.driver.core.parents.Activity.ViewModel

import app.delivery.driver.core.parents.BaseViewModel
import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase

/** Hands BaseActivity the stored language and country. */
class BaseActivityViewModel(val appLocaleUsecase: AppLocaleUsecase) : BaseViewModel()
