// Stand-in for kotlin's CoroutineContext.Key (compile-only; no job runs through it).
package unnamed;

public class j00 {
}
