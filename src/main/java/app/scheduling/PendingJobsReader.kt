/*
 * Returns the calling app's pending jobs from the given JobScheduler.
 */
package app.scheduling

import android.app.job.JobInfo
import android.app.job.JobScheduler

object PendingJobsReader {
    fun getPendingJobs(jobScheduler: JobScheduler): List<JobInfo> {
        return jobScheduler.allPendingJobs
    }
}
