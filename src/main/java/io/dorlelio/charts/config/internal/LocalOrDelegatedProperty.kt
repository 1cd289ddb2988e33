/*
 * A property delegate that, until initialized is set to true, recomputes its value on every read
 * by passing the initializer's result through accessor. After that it returns the stored value and
 * refuses to return null.
 */
package io.dorlelio.charts.config.internal

import kotlin.reflect.KProperty

internal class LocalOrDelegatedProperty<in PARENT, out PROP>(
    private val initializer: () -> Any?,
    private val accessor: (Any?) -> Any?
) {
    var initialized = false
    var value: Any? = null

    operator fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        if (!initialized) {
            return accessor(initializer())
        } else {
            // Once initialized, a null value counts as never assigned, so the read throws instead
            // of handing back null.
            if (value == null) throw UninitializedPropertyAccessException("lateinit property local has not been initialized")
        }
        return value
    }
}
