// Stand-in for Compose foundation's LazyLayoutSemanticState; compile-only, no job runs through it.
package unnamed;

public class ChannelHolder {
    public ValueState state;
}
