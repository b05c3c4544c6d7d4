// Stand-in for Compose's MovableContentStateReference (type only).
package j2;

public final class z0_2 {
}
