/*
 * A value pair of a tab title and an icon id, compared on both fields.
 */
package app.ui;

public final class TabItem {
    public final String title;
    public final int icon;

    public TabItem(String str, int i) {
        title = str;
        icon = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TabItem)) {
            return false;
        } else {
            TabItem other = (TabItem) obj;
            if (!title.equals(other.title) || icon != other.icon) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Equals title.hashCode() * 31 + icon, since Integer.hashCode returns the int itself; for
        // title "A" (65) and icon 2 this gives 2017. A null title throws here and in equals.
        return Integer.hashCode(icon) + (title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Tab(title=" + title + ", icon=" + icon + ")";
    }
}
