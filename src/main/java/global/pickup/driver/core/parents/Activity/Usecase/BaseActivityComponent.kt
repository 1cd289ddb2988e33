/*
 * Declares a Dagger subcomponent in BaseActivityScope whose single method injects the members of a
 * BaseActivity.
 */
package global.pickup.driver.core.parents.Activity.Usecase

import app.delivery.driver.core.parents.Activity.BaseActivity
import app.delivery.driver.core.parents.Activity.di.BaseActivityScope

import dagger.Subcomponent

@BaseActivityScope
@Subcomponent
interface BaseActivityComponent {

    fun inject(baseActivity: BaseActivity)
}
