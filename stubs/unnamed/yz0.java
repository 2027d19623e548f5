// Stand-in for kotlin's Lazy under another renamed name; it extends Lazy (compile-only; no job runs through it).
package unnamed;

public interface yz0 extends Lazy<Object> {
}
