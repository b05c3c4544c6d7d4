// Stand-in for the painter source of Compose's Image under an invented name (type only).
package app.graphics;

public interface GraphicSource {
}
