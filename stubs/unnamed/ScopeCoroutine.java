// Stand-in for kotlinx-coroutines' ScopeCoroutine (compile-only; no job runs through it).
package unnamed;

import kotlinx.coroutines.Job;

public abstract class ScopeCoroutine implements Job {
}
