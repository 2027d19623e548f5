// Stand-in for Compose's SaverScope (runtime-saveable); R is the registry (compile-only; no job runs through it).
package unnamed;

public class SaverScope {
    public rx1 R;
}
