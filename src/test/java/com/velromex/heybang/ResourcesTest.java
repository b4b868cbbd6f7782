package com.velromex.heybang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource APK that aapt builds loads, and resources keep the first commit's numbers. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void pinnedNumbersResolveToTheirNames() {
        Context ctx = RuntimeEnvironment.getApplication();
        Resources res = ctx.getResources();
        // numbers as the first commit's R pieces and the code's literals give them
        assertEquals(0x7f130cd1, R.string.tip_alert_action1);
        assertEquals("tip_alert_action1", res.getResourceEntryName(0x7f130cd1));
        assertFalse(ctx.getString(0x7f130cd1).isEmpty());
        assertEquals(2131361793, R.id.AutoScrollViewLayout);
        assertEquals("AutoScrollViewLayout", res.getResourceEntryName(2131361793));
        assertEquals("app_logo", res.getResourceEntryName(2131230839));
        assertEquals(MyApplication.class, ctx.getClass());
    }
}
