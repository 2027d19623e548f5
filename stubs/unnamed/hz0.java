// Stand-in for a Compose owner type (compile-only; no job runs through it).
package unnamed;

public class hz0 {
}
