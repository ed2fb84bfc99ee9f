package roadsign.ui

import A.E_2

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend function object; it does nothing when there are no signs.
 */
internal class SignsSyncCoroutine(
    private val viewModel: SignsViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Passes syncLock and 0 to E_2.i only when signs is non-empty.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (viewModel.signs.isNotEmpty()) {
            E_2.i(viewModel.syncLock, 0)
        }
    }
}
