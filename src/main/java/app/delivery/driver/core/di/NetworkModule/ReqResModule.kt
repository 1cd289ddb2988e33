/*
 * Empty Dagger module class that declares no members of its own.
 */
package app.delivery.driver.core.di.NetworkModule

@dagger.Module
class ReqResModule
