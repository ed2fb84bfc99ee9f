package T1

/** Stand-in for the privacy-sandbox TopicsManager: the data source that answers a request. */
abstract class g_2 {
    abstract suspend fun getTopics(request: a_2): Any
}
