// Stand-in for Compose ui's PopupLayout under an invented name (v4.v_2 is one): its coordinates and content size.
package app.popup;

public interface BackOwner {
    default Object getPopupContentSize_bOM6tXw() {
        return null;
    }

    static Coordinates coordinates(BackOwner popup) {
        // Always null, unlike PopupLayout's tracked parent coordinates.
        return null;
    }

    /** Its parent layout coordinates. */
    interface Coordinates {
        boolean isAttached();
    }
}
