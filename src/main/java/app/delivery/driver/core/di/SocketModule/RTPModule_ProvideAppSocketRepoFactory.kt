/*
 * Supplies AppRTPRepo by asking the RTP sender provider on every call, so code that asks for the
 * app repository gets an RTPSender. Whether that sender is shared or new each time depends on how
 * its own provider is scoped.
 */
package app.delivery.driver.core.di.SocketModule

import app.delivery.driver.Repository.App.AppRTPRepo
import app.delivery.driver.core.Socket.Sender.RTPSender

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RTPModule_ProvideAppSocketRepoFactory : Factory<AppRTPRepo> {
  @JvmField
  val module: RTPModule

  @JvmField
  val rtpSenderProvider: Provider<RTPSender>

  constructor(module: RTPModule,
      rtpSenderProvider: dagger.internal.Provider<RTPSender>) {
    this.module = module
    this.rtpSenderProvider = rtpSenderProvider
  }

  // The RTP sender itself serves as the app socket repository.
  override fun get(): AppRTPRepo {
    return rtpSenderProvider.get()
  }
}
