// Stand-in for a library default value provided by LocalDefaults (instance).
package lambdas;

public final class ValueHolder {
    public static final ValueHolder instance = new ValueHolder();
}
