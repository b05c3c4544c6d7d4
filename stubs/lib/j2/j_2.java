// Stand-in for Compose's ComposeNodeLifecycleCallback (type only).
package j2;

public interface j_2 {
}
