package ai.solvavia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {
    @Test
    public void tabIconsLoadFromTheAppResources() {
        Context context = RuntimeEnvironment.getApplication();
        int[] icons = {R.drawable.ic_grid, R.drawable.ic_doc, R.drawable.ic_invoice, R.drawable.ic_bank, R.drawable.ic_sum};
        for (int icon : icons) {
            BitmapDrawable drawable = (BitmapDrawable) context.getDrawable(icon);
            assertNotNull(drawable);
            assertEquals(48, drawable.getBitmap().getWidth());
        }
    }
}
