/*
 * Exercises the version info page and Utils.OpenVersionInfo against the shared preferences file
 * named preferences, where closing the page stores LWP_Android.VersionInfo under the key
 * VersionInfo. Robolectric gives each test a fresh application, so every test starts with nothing
 * stored.
 */
package com.teltavo.pglivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VersionInfoActivityTest
{
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Defaults to 0, which is what it reads while nothing is stored yet.
     */
    private int storedVersionInfo()
    {
        return app.getSharedPreferences("preferences", Context.MODE_PRIVATE).getInt("VersionInfo", 0);
    }

    @Test
    public void closeStoresVersionInfoAndShowsTheSettingsHint()
    {
        // With the open extra and the close button, closing shows the hint; the back test below,
        // with neither, shows no toast.
        Intent intent = new Intent(app, VersionInfoActivity.class).putExtra("open", true);
        VersionInfoActivity activity = Robolectric.buildActivity(VersionInfoActivity.class, intent).setup().get();
        assertEquals("Version 1.6", ((TextView) activity.findViewById(R.id.txtVersionName)).getText().toString());

        activity.findViewById(R.id.cmdClose).performClick();

        assertEquals((int) LWP_Android.VersionInfo, storedVersionInfo());
        assertEquals(app.getString(R.string.openhelp), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backStoresVersionInfoWithoutHint()
    {
        VersionInfoActivity activity = Robolectric.buildActivity(VersionInfoActivity.class).setup().get();

        activity.onBackPressed();

        assertEquals((int) LWP_Android.VersionInfo, storedVersionInfo());
        // shownToastCount counts every toast shown in this test, so 0 means back closed the page
        // without any.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void rateOpensTheStorePage()
    {
        VersionInfoActivity activity = Robolectric.buildActivity(VersionInfoActivity.class).setup().get();

        activity.findViewById(R.id.cmdRating).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.teltavo.pglivewallpaper", started.getDataString());
    }

    @Test
    public void openVersionInfoOpensUntilTheVersionIsStored()
    {
        // With nothing stored, the call opens the page without the open extra and returns true.
        assertTrue(Utils.OpenVersionInfo(app, false, false));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(VersionInfoActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(started.hasExtra("open"));

        // CloseThis stores the current VersionInfo. After that, only the call whose last argument
        // is true opens the page again, this time with open set.
        Robolectric.buildActivity(VersionInfoActivity.class).setup().get().CloseThis();
        assertFalse(Utils.OpenVersionInfo(app, true, false));
        assertNull(shadowOf(app).getNextStartedActivity());

        assertTrue(Utils.OpenVersionInfo(app, true, true));
        assertTrue(shadowOf(app).getNextStartedActivity().getBooleanExtra("open", false));
    }
}
