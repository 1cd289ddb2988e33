package app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.View

import app.delivery.driver.features.MainActivity.View.MainActivity

// What MainActivity.onLicensePlateHelpIconClick goes on with once its photo hint is closed: each
// listener opens the camera or the gallery (after the permission) for one of the four photos.

class CompleteSignupFragmentListener2(private val fragment: CompleteSignupFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) =
        (fragment.requireActivity() as MainActivity).openCamera { fragment.takePhoto(CompleteSignupFragment.IDENTITY_CARD) }
}

class CompleteSignupFragmentListener3(private val fragment: CompleteSignupFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) =
        (fragment.requireActivity() as MainActivity).openGallery { fragment.choosePhoto(CompleteSignupFragment.IDENTITY_CARD) }
}

class CompleteSignupFragmentListener4(private val fragment: CompleteSignupFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) =
        (fragment.requireActivity() as MainActivity).openCamera { fragment.takePhoto(CompleteSignupFragment.LICENSE) }
}

class CompleteSignupFragmentListener5(private val fragment: CompleteSignupFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) =
        (fragment.requireActivity() as MainActivity).openGallery { fragment.choosePhoto(CompleteSignupFragment.LICENSE) }
}

class CompleteSignupFragmentListener6(private val fragment: CompleteSignupFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) =
        (fragment.requireActivity() as MainActivity).openCamera { fragment.takePhoto(CompleteSignupFragment.VEHICLE) }
}

class CompleteSignupFragmentListener7(private val fragment: CompleteSignupFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) =
        (fragment.requireActivity() as MainActivity).openGallery { fragment.choosePhoto(CompleteSignupFragment.VEHICLE) }
}

class CompleteSignupFragmentListener8(private val fragment: CompleteSignupFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) =
        (fragment.requireActivity() as MainActivity).openCamera { fragment.takePhoto(CompleteSignupFragment.PROFILE) }
}

class CompleteSignupFragmentListener9(private val fragment: CompleteSignupFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) =
        (fragment.requireActivity() as MainActivity).openGallery { fragment.choosePhoto(CompleteSignupFragment.PROFILE) }
}
