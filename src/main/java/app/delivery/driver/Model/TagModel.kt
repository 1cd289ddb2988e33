package app.delivery.driver.Model

/** A tag shown on a stop: icon is a drawable and color a color resource, null for the default. */
data class TagModel(
    val title: String,
    val icon: Int,
    val color: Int?
)
