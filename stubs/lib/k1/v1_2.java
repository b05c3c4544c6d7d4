// Stand-in for Compose foundation's UpdatableAnimationState under its obfuscated name (e = value).
package k1;

public class v1_2 {
    public float e;
}
