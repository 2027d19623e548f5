// Stand-in for androidx.core's FontRequestCallback (compile-only; no job runs through it).
package unnamed;

public class wk2 {
}
