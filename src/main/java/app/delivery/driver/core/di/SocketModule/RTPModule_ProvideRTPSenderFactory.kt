/*
 * Wraps the socket from the CustomSocket provider in a new RTPSender on each get(); the app RTP
 * repository factory hands out this same sender type as AppRTPRepo.
 */
package app.delivery.driver.core.di.SocketModule

import app.delivery.driver.core.Socket.CustomSocket
import app.delivery.driver.core.Socket.Sender.RTPSender

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RTPModule_ProvideRTPSenderFactory : Factory<RTPSender> {
  @JvmField
  val module: RTPModule

  @JvmField
  val socketProvider: Provider<CustomSocket>

  constructor(module: RTPModule,
      socketProvider: dagger.internal.Provider<CustomSocket>) {
    this.module = module
    this.socketProvider = socketProvider
  }

  override fun get(): RTPSender {
    // Each call also asks for a socket, which yields a separately built socket unless the
    // CustomSocket binding is scoped.
    return RTPSender(socketProvider.get())
  }
}
