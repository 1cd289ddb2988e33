package app.delivery.driver.Model

/** A language the app offers: name in its own language, displayName as the locale shows it. */
data class LanguageModel(
    val language: String,
    val country: String,
    val name: String,
    var isSelected: Boolean,
    val displayName: String
)
