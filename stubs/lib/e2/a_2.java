// Stand-in for a Compose foundation text owner under its obfuscated name (e0.a = a flow it collects).
package e2;

public class a_2 {
    public Source e0;

    public static class Source {
        public kotlinx.coroutines.flow.Flow<Object> a;
    }
}
