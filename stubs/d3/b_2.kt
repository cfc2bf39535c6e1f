// Stand-in for the privacy-sandbox ad-topics request (androidx.privacysandbox.ads GetTopicsRequest;
// Google Maven only, not in the build): the calling ad SDK's name and whether to record the call.
package d3

class b_2(val adsSdkName: String = "", val shouldRecordObservation: Boolean = false)
