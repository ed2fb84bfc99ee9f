package T1

/** Stand-in for the privacy-sandbox topics GetTopicsRequest. */
class a_2(val adsSdkName: String)
