package app.delivery.driver.features.MainActivity.di

import android.content.Context
import android.os.Bundle
import app.delivery.driver.Interfaces.MapInit
import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.core.Map.GoogleMap.GoogleMapFragment
import app.delivery.driver.core.Map.Map
import app.delivery.driver.core.Map.OSM.OsmFragment
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import dagger.Module
import dagger.Provides

@Module
class MainActivityModule(val mapInit: MapInit) {

    /**
     * Scoped, so every injection and getMap() within one component share one map fragment.
     */
    @MainActivityScope
    @Provides
    fun providesMap(appLocalRepo:AppLocalRepo,context:Context):Map
    {
        // Only the exact string "osm" selects the OSM fragment; any other map type falls back
        // to Google Maps.
        return if (appLocalRepo.mapType=="osm")
        {
            OsmFragment().let {
                it.setMapLinstener(mapInit)
                it.localRepo = appLocalRepo
                it
            }

        }
        else
        {
            // defaultLocation must hold at least two values here, or the index lookups throw.
            GoogleMapFragment().let {
                it.setMapLinstener(mapInit)
                it.localRepo = appLocalRepo
                // stored coordinates are [longitude, latitude]
                val cPosition = CameraPosition.fromLatLngZoom(
                    LatLng(
                        appLocalRepo.defaultLocation[1],
                        appLocalRepo.defaultLocation[0]
                    ),
                    15f
                )
                // The camera starts on the saved position at zoom 15 and travels in the fragment
                // arguments under "MapOptions".
                val googleMapOptions = GoogleMapOptions().apply {
                    camera(cPosition)
                }
                val arguments = Bundle()
                arguments.putParcelable("MapOptions", googleMapOptions)
                it.arguments = arguments
                it
            }

        }
    }


}
