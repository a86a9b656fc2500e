/*
 * Lets Java callers set a required network request, or null, on a JobInfo.Builder.
 */
package app.scheduling

import android.app.job.JobInfo
import android.net.NetworkRequest

object JobNetworkHelper {
    @JvmStatic
    fun applyNetworkRequest(builder: JobInfo.Builder, request: NetworkRequest?) {
        builder.setRequiredNetwork(request)
    }
}
