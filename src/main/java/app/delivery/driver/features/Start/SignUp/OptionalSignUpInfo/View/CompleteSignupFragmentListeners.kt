/*
 * Turns each of the eight photo actions into a callable that MainActivity can run. The base class
 * has the activity open the camera or the gallery, handing it a lambda that starts the fragment's
 * own launcher for the chosen slot. The numbered subclasses only fix the two arguments, taking
 * camera then gallery for IDENTITY_CARD, LICENSE, VEHICLE and PROFILE in turn.
 */
package app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.View

import app.delivery.driver.features.MainActivity.View.MainActivity

// What MainActivity.onLicensePlateHelpIconClick goes on with once its photo hint is closed: each
// listener opens the camera or the gallery (after the permission) for one of the four photos.

open class CompleteSignupPhotoListener(
    private val fragment: CompleteSignupFragment,
    private val fromCamera: Boolean,
    private val photo: Int
) : (Unit) -> Unit {
    /**
     * The cast assumes MainActivity hosts the fragment; any other host throws ClassCastException.
     * requireActivity throws if the fragment is detached.
     */
    override fun invoke(unit: Unit) {
        val activity = fragment.requireActivity() as MainActivity
        // The activity gets a lambda to run later. The fragment's slot is set, and its launcher
        // started, only when that lambda runs.
        if (fromCamera) activity.openCamera { fragment.takePhoto(photo) }
        else activity.openGallery { fragment.choosePhoto(photo) }
    }
}

class CompleteSignupFragmentListener2(f: CompleteSignupFragment) : CompleteSignupPhotoListener(f, true, CompleteSignupFragment.IDENTITY_CARD)
class CompleteSignupFragmentListener3(f: CompleteSignupFragment) : CompleteSignupPhotoListener(f, false, CompleteSignupFragment.IDENTITY_CARD)
class CompleteSignupFragmentListener4(f: CompleteSignupFragment) : CompleteSignupPhotoListener(f, true, CompleteSignupFragment.LICENSE)
class CompleteSignupFragmentListener5(f: CompleteSignupFragment) : CompleteSignupPhotoListener(f, false, CompleteSignupFragment.LICENSE)
class CompleteSignupFragmentListener6(f: CompleteSignupFragment) : CompleteSignupPhotoListener(f, true, CompleteSignupFragment.VEHICLE)
class CompleteSignupFragmentListener7(f: CompleteSignupFragment) : CompleteSignupPhotoListener(f, false, CompleteSignupFragment.VEHICLE)
class CompleteSignupFragmentListener8(f: CompleteSignupFragment) : CompleteSignupPhotoListener(f, true, CompleteSignupFragment.PROFILE)
class CompleteSignupFragmentListener9(f: CompleteSignupFragment) : CompleteSignupPhotoListener(f, false, CompleteSignupFragment.PROFILE)
