// Stand-in for Compose's animated State (runtime: an infinite transition's value) under its obfuscated name.
package unnamed;

public interface tr0 extends State {
}
