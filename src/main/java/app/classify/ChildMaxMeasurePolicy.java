/*
 * Measures each child against the incoming constraints and sizes the layout to the largest child
 * width and the largest child height. The measured placeables keep the children's order and go,
 * inside a JsonRequest, to receiver.layout for placing.
 */
package app.classify;

import app.collections.EmptyMap;
import app.coroutines.JsonRequest;
import app.layout.Measurable;
import app.layout.MeasurePolicy;
import app.layout.MeasureResult;
import app.layout.MeasureScope;
import app.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

/** Sizes the layout to the widest and the tallest of its measured children. */
public final class ChildMaxMeasurePolicy implements MeasurePolicy {
    /**
     * Holds no state, so one shared instance can serve every layout.
     */
    public static final ChildMaxMeasurePolicy INSTANCE = new ChildMaxMeasurePolicy();

    @Override
    public final MeasureResult measure(MeasureScope receiver, List list, long j) {
        ArrayList destination = new ArrayList<>(list.size());
        int size = list.size();
        // Both maxima start at zero, so an empty child list yields a 0 by 0 layout.
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < size; i++) {
            // Every child gets the same constraints j, unchanged. Children of 40x10 and 20x30 give
            // a 40x30 layout.
            Placeable measured = ((Measurable) list.get(i)).measure(j);
            maxWidth = Math.max(maxWidth, measured.width);
            maxHeight = Math.max(maxHeight, measured.height);
            destination.add(measured);
        }
        JsonRequest placement = new JsonRequest(3, destination);
        return receiver.layout(maxWidth, maxHeight, EmptyMap.INSTANCE, placement);
    }
}
