// Stand-in for Compose's Offset (compile-only; no job runs through it).
package unnamed;

public class Position {
}
