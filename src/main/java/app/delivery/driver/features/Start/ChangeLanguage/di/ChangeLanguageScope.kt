/*
 * A Dagger scope annotation, kept at runtime, that marks ChangeLanguageComponent's lifetime.
 */
package app.delivery.driver.features.Start.ChangeLanguage.di

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

import javax.inject.Scope

@Scope
@Retention(RetentionPolicy.RUNTIME)
annotation class ChangeLanguageScope
