// Stand-in for Kotlin's FunctionBase under an invented name; c7.h_2 is one.
package app.checks;

public interface FunctionBase extends kotlin.jvm.internal.FunctionBase<Object> {
}
