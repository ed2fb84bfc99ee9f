package androidx.privacysandbox.ads.adservices.topics

/** Stand-in for the privacy-sandbox topics GetTopicsRequest. */
class GetTopicsRequest(val adsSdkName: String)
