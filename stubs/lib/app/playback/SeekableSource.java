// Stand-in for the library source in Helpers.resetAndSeek (an unused R8 outline): history().clear(), seek(pos).
package app.playback;

import java.util.List;

public interface SeekableSource {
    List<?> history();

    void seek(long pos);
}
