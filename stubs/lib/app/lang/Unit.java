// Stand-in for Kotlin's Unit under an invented name: n6.m_2 is the one instance.
package app.lang;

public interface Unit {
    n6.m_2 INSTANCE = n6.m_2.a;
}
