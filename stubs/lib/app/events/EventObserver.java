// Stand-in for androidx.savedstate's lifecycle observer that toggles a registry's "enabled" flag, under an invented name.
package app.events;

public final class EventObserver {
    public final int kind;
    public final Object target;

    public EventObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
