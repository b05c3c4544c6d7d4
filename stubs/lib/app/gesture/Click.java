// Stand-in for a pending click of Compose's gesture code under an invented name (type only).
package app.gesture;

public class Click {
}
