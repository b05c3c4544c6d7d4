// Stand-in for the owner of a coroutineScope block of Compose's text input under an invented name (type only).
package app.session;

public class Provider {
}
