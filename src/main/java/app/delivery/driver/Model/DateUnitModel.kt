package app.delivery.driver.Model

/** A period the statistics can be shown for; value is what the income request sends. */
data class DateUnitModel(
    val label: String,
    val value: String,
    var selected: Boolean
)
