package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

/** kotlinx's SupervisorJob(parent) under the name the overlay constructs; it hands everything to the real one. */
@OptIn(InternalForInheritanceCoroutinesApi::class)
class SupervisorJob(parent: Job?) : CompletableJob by kotlinx.coroutines.SupervisorJob(parent)
