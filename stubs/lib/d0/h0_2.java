// Stand-in for CameraX's ImageAnalysis.Analyzer under its obfuscated name (a = analyze).
package d0;

public interface h0_2 {
    void a(r1_2 image);
}
