package app.delivery.driver.features.MainActivity.View

import android.location.Location
import android.os.Trace
import app.delivery.driver.core.Utils.CInterval
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.mapbox.bindgen.Expected
import com.mapbox.maps.CameraChanged
import com.mapbox.maps.CameraChangedCallback
import com.mapbox.maps.MapController
import com.mapbox.maps.NativeMapImpl
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.QueryRenderedFeaturesCallback
import com.mapbox.maps.plugin.MapPluginRegistry
import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl
import io.sentry.ITransaction
import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.SentryTracer
import io.sentry.android.core.ActivityLifecycleIntegration

/**
 * One adapter implements several callback interfaces. kind is read only by execute(), and first
 * and second are cast per method. A wrong pairing fails with ClassCastException only when that
 * callback runs.
 */
class TaggedCallbackAdapter(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : OnCompleteListener<Location>, SynchronizationGuard.CriticalSection<Any?>, CameraChangedCallback,
    QueryRenderedFeaturesCallback, Scope.IWithTransaction, ScopeCallback, ComponentFactory<Any?> {

    /**
     * first must be the MainActivity and second the CInterval to stop once a location arrives.
     */
    override fun onComplete(task: Task<Location>) = (first as MainActivity).let { self ->
        val item = second as CInterval
        // A failed task or null location leaves the coordinates unchanged and the interval
        // running.
        if (task.isSuccessful && task.result != null)
            try {

                val last = task.result as Location
                self.latitude = last.latitude
                self.longitude = last.longitude

                item.stop()
        } catch (e: Exception) {
        }
    }

    /**
     * kind 1 expects an Iterable of PersistedEvent. Any other kind expects a map of backend name
     * to Int, each reported with reason INVALID_PAYLOD.
     */
    override fun execute(): Any? = when (kind) {
        1 -> (first as Uploader).let { self ->
            @Suppress("UNCHECKED_CAST")
            val arg = second as Iterable<PersistedEvent>

            self.c.f(arg)
            null
        }
        else -> (first as Uploader).let { self ->
            @Suppress("UNCHECKED_CAST")
            val arg = second as Map<String, Int>

            arg.forEach { (backendName, value) ->
                self.i.u(
                    value.toLong(),
                    LogEventDropped.Reason.INVALID_PAYLOD,
                    backendName,
                )
            }
            null
        }
    }

    override fun run(expected: Expected<String, List<QueriedRenderedFeature>>) =
        AnnotationManagerImpl.a(first as AnnotationManagerImpl,second as Function1<Unit, Unit?>,expected)

    override fun run(changed: CameraChanged) =
        MapController.a(
            first as MapPluginRegistry,
            second as NativeMapImpl,
            changed)

    override fun accept(transaction: ITransaction?) =
        SentryTracer.a(
            first as SentryTracer,
            second as Scope,
            transaction)

    override fun run(scope: Scope) =
        ActivityLifecycleIntegration.l(
            first as ActivityLifecycleIntegration,
            second as ITransaction,
            scope)

    // Runs the component's factory inside a named trace section
    override fun b(container: ComponentContainer): Any? {
        val sectionName = first as String
        val component = second as Component<*>
        try {
            // endSection in finally keeps begin and end paired even if the factory throws.
            Trace.beginSection(sectionName)
            return component.f.b(container)
        } finally {
            Trace.endSection()
        }
    }
}
