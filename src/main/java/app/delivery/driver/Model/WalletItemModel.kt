package app.delivery.driver.Model

/** A row of the wallet screen; id names the screen it opens. */
data class WalletItemModel(
    val iconRes: Int,
    val title: String,
    val id: String
)
