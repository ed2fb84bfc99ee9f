/*
 * Gives the sign list two gates that the coroutines started in init must open.
 */
package roadsign.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import roadsign.model.RoadSign

/**
 * Holds the signs; [lock] and [syncLock] start locked, and a caller waits on them until
 * SignsLoadCoroutine and SignsSyncCoroutine, started here, free them.
 */
class SignsViewModel(val signs: List<RoadSign>) : ViewModel() {
    /**
     * Created locked, so a caller's lock() suspends until unlock is called.
     */
    val lock = Mutex(locked = true)
    val syncLock = Mutex(locked = true)

    init {
        // Both coroutines start at once in viewModelScope and are cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(block = SignsLoadCoroutine(this))
        viewModelScope.launch(block = SignsSyncCoroutine(this))
    }
}
