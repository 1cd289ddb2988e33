package app.delivery.driver.Entities

import app.delivery.driver.Model.ServiceModel

/** Words a service's options for the order rows. */
object ServiceEntity {

    /** One line per option, "title: value", or the bare title for an option that is simply on. */
    fun getServicesByAlias(options: List<ServiceModel.Option>): ArrayList<String> =
        options.mapTo(ArrayList()) { if (it.value.isEmpty()) it.title else "${it.title}: ${it.value}" }
}
