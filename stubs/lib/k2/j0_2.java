// Stand-in for Compose's OperationErrorContext (f = buildStackTrace); not reached.
package k2;

public interface j0_2 {
    java.util.List f(Integer offset);
}
