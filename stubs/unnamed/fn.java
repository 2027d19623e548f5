// Stand-in for an R8-merged Compose/emoji2 type that MultiTypeHolder only null-checks (compile-only; no job runs through it).
package unnamed;

public class fn {
}
