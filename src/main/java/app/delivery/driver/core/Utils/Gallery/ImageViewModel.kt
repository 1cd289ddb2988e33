package app.delivery.driver.core.Utils.Gallery

import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.delivery.driver.AndroidApplication
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageViewModel : ViewModel(), CoroutineScope {

    /**
     * This is the parent of every coroutine launched in this scope.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    val images = MutableLiveData<ArrayList<String>>()


    fun getAllImages() {
        launch {
            // The assignment runs on Main after withContext returns, which setValue on LiveData
            // requires.
            images.value = withContext(Dispatchers.IO) {
                val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val list = ArrayList<String>()
                val projection = arrayOf(MediaStore.Images.Media.DATA)
                // With null selection and sort order the query returns every row in the provider's
                // default order, and DATA holds the absolute file path.
                val cursor = AndroidApplication.appContext?.contentResolver?.query(uri, projection, null, null, null)
                cursor!!.let {
                    val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    while (it.moveToNext()) {
                        list.add("file://" + it.getString(columnIndex))
                    }
                    // The cursor is closed after the loop, and a query with no rows publishes an
                    // empty list.
                    it.close()
                }
                list
            }
        }
    }
}
