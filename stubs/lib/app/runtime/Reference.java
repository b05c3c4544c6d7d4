// Stand-in for Compose's slot-table holder of a remembered value (value).
package app.runtime;

public class Reference {
    public Object value;
}
