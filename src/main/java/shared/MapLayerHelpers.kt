// setProperty is internal to the Mapbox style extension
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package shared

import app.delivery.driver.core.Widget.BoldTextView
import app.delivery.driver.core.extension.setBackgroundRes

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.HillshadeLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.LocationIndicatorLayer
import com.mapbox.maps.extension.style.layers.generated.ModelLayer
import com.mapbox.maps.extension.style.layers.generated.RasterLayer
import com.mapbox.maps.extension.style.layers.generated.RasterParticleLayer
import com.mapbox.maps.extension.style.layers.generated.SkyLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue

import java.util.concurrent.Flow

fun applyViewVisibility(bView: BoldTextView, value: String, visibility: Int, view: BoldTextView) = view.setBackgroundRes(visibility)

fun newExpressionBuilder(expressions: Array<out Expression>, value: String, anchor: String) =  Expression.ExpressionBuilder(anchor)

/**
 * Creates a builder for the operator named by value, lets block add to it, then returns the built
 * Expression.
 */
fun buildExpression(key: String, value: String, block: Expression.Builder.() -> Unit ) =
    with(Expression.ExpressionBuilder(value)) { block(this); build() }

/**
 * Appends layerId, separator, the exception message and ending in that order, then returns
 * layerId. For example, "roads", ": ", "bad value" and "\n" give "roads: bad value\n". A null
 * message appends the text "null", as StringBuilder.append does.
 */
fun CircleLayer.appendCircleLayerError(builder: StringBuilder, separator: String, e: RuntimeException, ending: String): String {
    builder.append(layerId)
    builder.append(separator)
    builder.append(e.message)
    builder.append(ending)
    return layerId
}

/**
 * Same output format as appendCircleLayerError.
 */
fun LineLayer.appendLineLayerError(builder: StringBuilder, separator: String, e: RuntimeException, ending: String): String {
    builder.append(layerId)
    builder.append(separator)
    builder.append(e.message)
    builder.append(ending)
    return layerId
}

/**
 * Same output format as appendCircleLayerError.
 */
fun FillLayer.appendFillLayerError(builder: StringBuilder, separator: String, e: RuntimeException, ending: String): String {
    builder.append(layerId)
    builder.append(separator)
    builder.append(e.message)
    builder.append(ending)
    return layerId
}

/**
 * Same output format as appendCircleLayerError.
 */
fun FillExtrusionLayer.appendFillExtrusionLayerError(builder: StringBuilder, separator: String, e: RuntimeException, ending: String): String {
    builder.append(layerId)
    builder.append(separator)
    builder.append(e.message)
    builder.append(ending)
    return layerId
}

/**
 * Same output format as appendCircleLayerError.
 */
fun SymbolLayer.appendSymbolLayerError(builder: StringBuilder, separator: String, e: RuntimeException, ending: String): String {
    builder.append(layerId)
    builder.append(separator)
    builder.append(e.message)
    builder.append(ending)
    return layerId
}

/**
 * Same output format as appendCircleLayerError.
 */
fun RasterLayer.appendRasterLayerError(builder: StringBuilder, separator: String, e: RuntimeException, ending: String): String {
    builder.append(layerId)
    builder.append(separator)
    builder.append(e.message)
    builder.append(ending)
    return layerId
}

/**
 * Same output format as appendCircleLayerError.
 */
fun HillshadeLayer.appendHillshadeLayerError(builder: StringBuilder, separator: String, e: RuntimeException, ending: String): String {
    builder.append(layerId)
    builder.append(separator)
    builder.append(e.message)
    builder.append(ending)
    return layerId
}

/**
 * Same output format as appendCircleLayerError.
 */
fun LocationIndicatorLayer.appendLocationIndicatorLayerError(builder: StringBuilder, separator: String, e: RuntimeException, ending: String): String {
    builder.append(layerId)
    builder.append(separator)
    builder.append(e.message)
    builder.append(ending)
    return layerId
}

/**
 * Same output format as appendCircleLayerError.
 */
fun ModelLayer.appendModelLayerError(builder: StringBuilder, separator: String, e: RuntimeException, ending: String): String {
    builder.append(layerId)
    builder.append(separator)
    builder.append(e.message)
    builder.append(ending)
    return layerId
}

/**
 * Same output format as appendCircleLayerError.
 */
fun SkyLayer.appendSkyLayerError(builder: StringBuilder, separator: String, e: RuntimeException, ending: String): String {
    builder.append(layerId)
    builder.append(separator)
    builder.append(e.message)
    builder.append(ending)
    return layerId
}

/**
 * Same output format as appendCircleLayerError.
 */
fun RasterParticleLayer.appendRasterParticleLayerError(builder: StringBuilder, separator: String, e: RuntimeException, ending: String): String {
    builder.append(layerId)
    builder.append(separator)
    builder.append(e.message)
    builder.append(ending)
    return layerId
}

/**
 * Sets the style property named layerName to expression.
 */
fun LineLayer.setLineProperty(key: Expression, name: String, layerName: String, expression: Expression) = setProperty(PropertyValue(layerName, expression))
/**
 * Sets the style property named layerName to expression.
 */
fun SymbolLayer.setSymbolProperty(value: Expression, key: String, layerName: String, expression: Expression) = setProperty(PropertyValue(layerName, expression))
/**
 * Sets the style property named layerName to expression.
 */
fun FillExtrusionLayer.setFillExtrusionProperty(value: Expression, key: String, layerName: String, expression: Expression) = setProperty(PropertyValue(layerName, expression))
fun rejectSubscriber(subscriber: Flow.Subscriber<*>) { throw NullPointerException() }
fun rejectSubscription(subscription: Flow.Subscription) { throw NullPointerException() }
fun throwInvalidStrings(key: String, value: Array<out String>) { throw NullPointerException() }
