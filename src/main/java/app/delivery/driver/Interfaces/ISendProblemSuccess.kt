/*
 * Callback with no arguments, signalling that a problem report was sent.
 */
package app.delivery.driver.Interfaces

interface ISendProblemSuccess {
    fun onProblemSent()
}
