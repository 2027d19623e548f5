package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel

/** androidx's AndroidViewModel: a ViewModel that holds the Application. */
open class AppViewModel(private val application: Application) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = application as T
}
