// Stand-in for a TextClassification action item of Compose's text context menu under an invented name.
package app.items;

public class Item {
    public final Object lock;
    public final android.view.textclassifier.TextClassification classification;
    public final int index;

    public Item(Object lock, android.view.textclassifier.TextClassification classification, int index) {
        this.lock = lock;
        this.classification = classification;
        this.index = index;
    }
}
