// Stand-in for a Compose node that loops over a channel and frame waits, under an invented name (pending, channel).
package app.gesture;

public class GestureNode {
    public Object pending;
    public Channel channel;

    /** Its channel: receive with the continuation passed by hand. */
    public interface Channel {
        Object receive(Object continuation);
    }
}
