// Stand-in for activity-compose BackHandler's callback under its obfuscated name, as its dispose reads it (a = its cancellables).
package h;

import java.util.concurrent.CopyOnWriteArrayList;

public class b_2 {
    public final CopyOnWriteArrayList<g.d_2> a = new CopyOnWriteArrayList<>();
}
