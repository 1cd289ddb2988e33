package app.delivery.driver.Repository.Service

import app.delivery.driver.Model.ServiceModel
import app.delivery.driver.core.parents.Result.RepoResult

interface ServiceRepo {
    /**
     * Suspends and hands back the service an order is booked under, with the surcharges a driver
     * can add to it. serviceId is the order's service id.
     */
    suspend fun fetchServices(serviceId: String?): RepoResult<ServiceModel>
}
