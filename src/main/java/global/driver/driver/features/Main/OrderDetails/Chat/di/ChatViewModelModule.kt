/*
 * Declares a Dagger module with no bindings, so including it adds nothing.
 */
package global.driver.driver.features.Main.OrderDetails.Chat.di

import dagger.Module

@Module
abstract class ChatViewModelModule {
}
