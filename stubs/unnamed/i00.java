// Stand-in for kotlin's CoroutineContext.Element; q looks an element up by key (compile-only; no job runs through it).
package unnamed;

public interface i00 {
    j00 getKey();

    i00 q(j00 key);
}
