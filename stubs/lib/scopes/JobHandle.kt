// Stand-in for a kotlinx Job under the obfuscated name l7.v0_2: it hands every call on to the job.
package scopes

import kotlinx.coroutines.Job

class JobHandle(private val job: Job) : l7.v0_2, Job by job {
    override fun toString() = job.toString()
}
