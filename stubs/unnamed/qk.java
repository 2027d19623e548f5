// Stand-in for Material3's ButtonColors: container, content, disabled container, disabled content.
package unnamed;

public class qk {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public qk(long container, long content, long disabledContainer, long disabledContent) {
        this.a = container;
        this.b = content;
        this.c = disabledContainer;
        this.d = disabledContent;
    }
}
