// Stand-in for a Compose owner type (ui) (compile-only; no job runs through it).
package unnamed;

public class hz0 {
}
