// Readable twin of the composer j2.q_2; the class a ComposeView makes, so one object passes as every composer name.
package runtime;

public class Composer extends app.runtime.Composer {
    public Composer(v3.h1_2 host) {
        super(host);
    }
}
