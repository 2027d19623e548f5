// Stand-in for the library owner type that ResultHolder keeps (library unidentified; compile-only; no job runs through it).
package unnamed;

public class ResultSourceType {
}
