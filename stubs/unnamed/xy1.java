// Stand-in for kotlinx-coroutines' ScopeCoroutine (compile-only; no job runs through it).
package unnamed;

public abstract class xy1 implements jv0 {
}
