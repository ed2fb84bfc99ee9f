/*
 * Wraps a single suspend call so that a coroutine can run it in any CoroutineScope.
 */
package request

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Suspend function object of RequestRunner.execute: asks the data source for the request's answer. */
internal class `RequestRunner$execute$1`(
    private val runner: RequestRunner,
    private val request: GetTopicsRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any {

    /**
     * The result is whatever the runner's dataSource returns for the stored request, and the call
     * suspends until it has it.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Any = runner.dataSource.getTopics(request)
}
