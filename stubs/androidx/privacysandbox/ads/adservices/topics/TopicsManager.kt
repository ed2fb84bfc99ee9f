package androidx.privacysandbox.ads.adservices.topics

/** Stand-in for the privacy-sandbox TopicsManager: the data source that answers a request. */
abstract class TopicsManager {
    /**
     * Returns Any in this stub; the library's getTopics returns a GetTopicsResponse.
     */
    abstract suspend fun getTopics(request: GetTopicsRequest): Any
}
