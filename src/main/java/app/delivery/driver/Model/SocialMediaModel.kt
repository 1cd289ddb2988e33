package app.delivery.driver.Model

/**
 * equals is still generated from all three fields, so it agrees with hashCode.
 */
data class SocialMediaModel(
    val isEmailAddress: Boolean,
    val icon: Int,
    val link: String
) {
    // Fields are hashed and printed in icon, link, isEmailAddress order
    override fun hashCode(): Int =
        (icon * 31 + link.hashCode()) * 31 + isEmailAddress.hashCode()

    override fun toString(): String =
        "SocialMediaModel(icon=$icon, link=$link, isEmailAddress=$isEmailAddress)"
}
