// Stand-in for Compose's Placeable under its obfuscated name.
package s3;

public class v0_2 extends app.layout.Placeable {
}
