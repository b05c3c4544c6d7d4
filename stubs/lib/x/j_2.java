// Stand-in for CameraX camera2's CameraCharacteristicsCompat under its obfuscated name: a = get(key).
package x;

public class j_2 {
    public final android.hardware.camera2.CameraCharacteristics characteristics;

    public j_2(android.hardware.camera2.CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object a(android.hardware.camera2.CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
