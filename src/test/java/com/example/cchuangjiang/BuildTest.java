/*
 * Checks under Robolectric that the Application named in the manifest starts and is returned both
 * as the shared application and as the app context, that the display helper reports a positive
 * screen width, and that fixed numeric resource ids still resolve to the expected names and types.
 */
package com.example.cchuangjiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import com.example.cchuangjiang.utils.DisplayUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The build: the manifest's Application starts, and the committed resource ids are the ones aapt gave. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void applicationStartsAndCommittedIdsResolve() {
        // The cast fails if another Application class is started, so the cast is part of the
        // check.
        CHTApplication app = (CHTApplication) RuntimeEnvironment.getApplication();
        assertSame(app, CHTApplication.getApplication());
        assertSame(app, CHTApplication.getAppContext());
        assertTrue(DisplayUtils.getScreenWidth() > 0);

        Resources res = app.getResources();
        // values taken from the committed R.java
        assertEquals("com.example.cchuangjiang:string/app_name", res.getResourceName(2131820582));
        // The same id is checked twice, once for its entry name and once for its resource type.
        assertEquals("syinputviewtitletext", res.getResourceEntryName(2130969524));
        assertEquals("attr", res.getResourceTypeName(2130969524));
        assertEquals("custome_dialog", res.getResourceEntryName(R.style.custome_dialog));
        // Comparing the generated constant with a literal fails as soon as resource ids are
        // assigned differently.
        assertEquals(2131886807, R.style.custome_dialog);
    }
}
