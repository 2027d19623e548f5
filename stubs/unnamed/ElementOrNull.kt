// Stand-in for the list lookup CollectorContinuation calls as elementOrNull: stdlib's firstOrNull (compile-only; no job runs through it).
package unnamed

internal fun <T> List<T>.elementOrNull(): T? = firstOrNull()
