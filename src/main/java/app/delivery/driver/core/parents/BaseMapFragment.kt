package app.delivery.driver.core.parents

/** Base of the screens shown over the main map (assigned orders, pending orders, routes). */
open class BaseMapFragment : BaseFragment()
