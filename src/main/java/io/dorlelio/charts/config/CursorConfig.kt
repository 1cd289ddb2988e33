/*
 * Cursor visibility and type, with line styling inherited from Stroke.
 */
package io.dorlelio.charts.config

import io.dorlelio.charts.core.CursorType
import io.dorlelio.charts.core.Stroke

interface CursorConfig : Stroke {
    val isVisible: Boolean
    val type: CursorType
}
