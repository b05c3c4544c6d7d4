// Stand-in for Kotlin's kotlin.Function marker under its obfuscated name.
package n6;

public interface c_2 extends kotlin.Function<Object> {
}
