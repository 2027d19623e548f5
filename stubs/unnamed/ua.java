// Stand-in for a Compose snapshot visitor lambda (runtime); j visits one key (compile-only; no job runs through it).
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Ref;

public class ua {
    public ua(Set changes, gb1 registry, Ref.ObjectRef pending, int kind) {
    }

    public void j(Object key) {
    }
}
