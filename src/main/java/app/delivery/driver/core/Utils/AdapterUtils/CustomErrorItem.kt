package app.delivery.driver.core.Utils.AdapterUtils

import ru.alexbykov.nopaginate.item.ErrorItem

/** The paged lists' "loading more failed" footer. */
class CustomErrorItem : ErrorItem
