// Stand-in for Compose foundation's text context-menu state under an invented name (type only).
package app.classify;

public class HostState {
}
