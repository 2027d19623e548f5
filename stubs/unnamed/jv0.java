// Stand-in for kotlinx-coroutines' Job (compile-only; no job runs through it).
package unnamed;

public interface jv0 extends i00 {
}
