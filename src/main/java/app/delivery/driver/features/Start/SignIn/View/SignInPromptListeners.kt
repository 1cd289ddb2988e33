/*
 * Lambda factories for the sign-in captcha step. Each holds the fragment and reads its state only
 * when called, so a token that arrives after the view is gone sends nothing.
 */
package app.delivery.driver.features.Start.SignIn.View

/**
 * What the captcha step of sign in (MainActivity.showCustomLoginPrompt) hands on: the token goes
 * with the sign-in request of the tap that started it.
 */
fun confirmListener(fragment: SignInFragment): (String) -> Unit = { token ->
    fragment.binding?.let {
        // The fields are read when the token arrives, not when the tap happened.
        fragment.viewModel?.signIn(
            loginTs = "${fragment.lastClickTime}",
            token = token,
            username = it.usernameEditText.text.toString(),
            password = it.passwordEditText.text.toString()
        )
    }
}

/** A captcha step that ends without a token leaves the form as it was. */
fun cancelListener(fragment: SignInFragment): () -> Unit = { fragment.setLoading(false) }
