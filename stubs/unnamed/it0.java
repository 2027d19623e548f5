// Stand-in for kotlinx-datetime's parsed-instant interface (toInstant) (compile-only; no job runs through it).
package unnamed;

public interface it0 {
    ft0 toInstant();
}
