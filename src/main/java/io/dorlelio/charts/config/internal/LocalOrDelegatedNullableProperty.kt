/*
 * A property delegate whose value, until initialized is set to true, is recomputed on every read
 * by passing the initializer's result through accessor. After that it returns value, which may be
 * null.
 */
package io.dorlelio.charts.config.internal

import kotlin.reflect.KProperty

internal class LocalOrDelegatedNullableProperty<in PARENT, out PROP>(
    private val initializer: () -> Any?,
    private val accessor: (Any?) -> Any?
) {
    var initialized = false
    var value: Any? = null

    operator fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        if (!initialized) {
            // Nothing is cached here, so the initializer runs again on each read.
            return accessor(initializer())
        }
        return value
    }
}
