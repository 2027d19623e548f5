// Stand-in for kotlinx-datetime's Instant (compile-only; no job runs through it).
package unnamed;

public class ft0 {
}
