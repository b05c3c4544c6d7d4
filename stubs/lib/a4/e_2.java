// Stand-in for Kotlin's KotlinNothingValueException under its obfuscated name (that class is final).
package a4;

public final class e_2 extends RuntimeException {
}
