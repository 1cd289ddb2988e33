/*
 * Callback for code that must act once a bottom sheet's peek-height animation finishes.
 */
package app.delivery.driver.Interfaces

interface IBottomSheetPeekHeightAnimation {
    /** The sheet's peek height has reached its animated end value. */
    fun onPeekHeightAnimationEnd()
}
