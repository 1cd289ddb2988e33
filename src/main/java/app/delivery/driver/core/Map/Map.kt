/*
 * Defines the abstract map Fragment that the app codes against, with implementations supplying the
 * marker, camera and listener operations. It holds the listeners an implementation reports to, and
 * adds a static camera helper and a location-setting check.
 */
package app.delivery.driver.core.Map

import android.graphics.Bitmap
import android.provider.Settings

import androidx.fragment.app.Fragment

import app.delivery.driver.Interfaces.IClickOnMapMarker
import app.delivery.driver.Interfaces.MapInit
import app.delivery.driver.core.Map.mapModel.QMarker

import java.util.ArrayList

abstract class Map: Fragment() {

    var mapInit: MapInit? = null

     var markerClickListener: IClickOnMapMarker? = null

    fun setMapLinstener(listener: MapInit) {
        mapInit = listener
    }


    abstract fun isReady(): Boolean
    abstract fun addMarker(marker: QMarker, icon: Bitmap): QMarker?
    abstract fun removeMarker(marker: QMarker)
    abstract fun clearMap()
    abstract fun bindListeners()
    abstract fun animateCameraTo(latLng: Array<Double>, top:Int,left:Int,bottom:Int,right:Int)
    abstract fun zoomToFit(points: ArrayList<Array<Double>?>,top:Int,bottom:Int,right: Int)


    companion object {
        // Centers on a [longitude, latitude] point with all padding set to zero by delegating to
        // animateCameraTo.
        fun moveCamera(map: Map, location: Array<Double>) {
            map.animateCameraTo(
                location,
                0,
                0,
                0,
                0
            )
        }
    }

    /**
     * Returns true for any location mode other than off; when the setting is missing, the
     * exception is printed and false is returned.
     */
    fun isLocationEnabled(): Boolean {

        var locationMode = 0

        try {
            locationMode = Settings.Secure.getInt(requireContext().contentResolver, Settings.Secure.LOCATION_MODE)
            return locationMode != Settings.Secure.LOCATION_MODE_OFF

        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }

        return false
    }


}
