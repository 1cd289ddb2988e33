/*
 * Declares the Dagger module that every RTPModule_ factory here holds; its body is empty.
 */
package app.delivery.driver.core.di.SocketModule

import dagger.Module

@Module
class RTPModule {
}
