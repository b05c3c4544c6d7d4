// Stand-in for the command channel of Compose's text-input session under an invented name (type only).
package app.channel;

public interface EventChannel {
}
