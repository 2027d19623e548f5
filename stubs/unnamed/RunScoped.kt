// Stand-in for kotlinx-coroutines' coroutineScope under a renamed name (compile-only; no job runs through it).
package unnamed

internal fun runScoped(block: Any?): Any? = null
