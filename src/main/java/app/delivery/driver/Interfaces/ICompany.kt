/*
 * Callback that hands the implementer the selected CompanyModel.
 */
package app.delivery.driver.Interfaces

import app.delivery.driver.Model.CompanyModel

interface ICompany {
    fun onCompanySelected(item: CompanyModel)
}
