// Stand-in for Compose popup's frame callback under its obfuscated name (T = the empty onFrame lambda).
package v4;

public final class c_2 {
    public static final b7.c_2 T = frameTime -> n6.m_2.a;
}
