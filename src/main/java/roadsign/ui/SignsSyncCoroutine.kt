/*
 * Acts as a suspend block over a CoroutineScope; invoking it hands the view model's syncLock back
 * once signs holds entries.
 */
package roadsign.ui

import kotlinx.coroutines.CoroutineScope

internal class SignsSyncCoroutine(
    private val viewModel: SignsViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Frees syncLock only when signs is non-empty.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (viewModel.signs.isNotEmpty()) {
            viewModel.syncLock.unlock()
        }
    }
}
