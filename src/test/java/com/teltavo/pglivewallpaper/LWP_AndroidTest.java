/*
 * Runs LWP_Android under Robolectric, with libGDX's live wallpaper start-up shadowed so that the
 * configuration and listener handed to it can be inspected. Settings are written through
 * SettingsActivity's preference widgets and read back through service.getSettings(), which checks
 * that both sides use the same file and keys.
 */
package com.teltavo.pglivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.CheckBoxPreference;
import android.preference.ListPreference;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.teltavo.pglivewallpaper.stubs.ShadowAndroidLiveWallpaperService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidLiveWallpaperService.class,
        instrumentedPackages = "com.badlogic.gdx.backends.android")
public class LWP_AndroidTest
{
    private LWP_Android service;
    private ShadowAndroidLiveWallpaperService gdx;

    @Before
    public void setUp()
    {
        service = Robolectric.buildService(LWP_Android.class).create().get();
        // Shadow.extract gives the shadow attached to this service, which holds what
        // onCreateApplication passed to initialize.
        gdx = Shadow.extract(service);
    }

    @Test
    public void serviceStartHandsLibGdxTheWallpaperListener()
    {
        service.onCreateApplication();

        assertTrue(gdx.listener instanceof LWP_Android.WallpaperListener);
        AndroidApplicationConfiguration config = gdx.config;
        assertFalse(config.useCompass);
        assertFalse(config.useAccelerometer);
        assertFalse(config.useWakelock);
        assertTrue(config.getTouchEventsForLiveWallpaper);
    }

    @Test
    public void settingsChosenInSettingsActivityReachTheWallpaper()
    {
        // setup runs onCreate, which opens VersionInfoActivity because a fresh Robolectric
        // environment has nothing stored under VersionInfo yet.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(VersionInfoActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        service.onCreateApplication();
        // Before any choice is made, getSettings gives scene 2, clouds on, auto change off, 180
        // seconds and plane scale 1.
        assertSettings(2, true, false, 180, 1, service.getSettings());

        // Each row holds scene, ShowClouds, AutoChange, AutoChangeSecond and PlaneScale; the list
        // preferences store these as strings, which getSettings has to turn into numbers.
        String[][] choices = {{"5", "false", "true", "30", "4"}, {"8", "true", "false", "600", "3"}};
        for (String[] choice : choices)
        {
            ((ListPreference) settings.findPreference("listScene")).setValue(choice[0]);
            ((CheckBoxPreference) settings.findPreference("ShowClouds")).setChecked(Boolean.parseBoolean(choice[1]));
            ((CheckBoxPreference) settings.findPreference("AutoChange")).setChecked(Boolean.parseBoolean(choice[2]));
            ((ListPreference) settings.findPreference("AutoChangeSecond")).setValue(choice[3]);
            ((ListPreference) settings.findPreference("PlaneScale")).setValue(choice[4]);

            assertSettings(Integer.parseInt(choice[0]), Boolean.parseBoolean(choice[1]),
                    Boolean.parseBoolean(choice[2]), Integer.parseInt(choice[3]),
                    Integer.parseInt(choice[4]), service.getSettings());
        }
    }

    private static void assertSettings(int sceneId, boolean showClouds, boolean autoChange,
                                       int autoChangeSecond, int planeScale, Settings actual)
    {
        Settings expected = new Settings();
        expected.SceneId = sceneId;
        expected.ShowClouds = showClouds;
        expected.AutoChange = autoChange;
        expected.AutoChangeSecond = autoChangeSecond;
        expected.PlaneScale = planeScale;
        // Settings.equals compares every field, so keys that getSettings() does not read must
        // keep the defaults.
        assertEquals(expected, actual);
    }

    @Test
    public void offsetChangeReachesTheResolver()
    {
        // offsetChange needs the game built, and create needs Gdx.graphics and Gdx.gl, so the
        // headless setup comes first.
        HeadlessGdx.start();
        service.onCreateApplication();
        LWP_Android.WallpaperListener listener = (LWP_Android.WallpaperListener) gdx.listener;
        listener.create();

        // The resolver takes xPixelOffset as given: -240, then -480.
        listener.offsetChange(0.5f, 0f, 0.25f, 0f, -240, 0);
        assertEquals(-240f, listener.resolver.getxPixelOffset(), 0f);
        listener.offsetChange(1f, 0f, 0.25f, 0f, -480, 0);
        assertEquals(-480f, listener.resolver.getxPixelOffset(), 0f);
    }

    @Test
    public void freeVersionComesFromTheManifest()
    {
        assertTrue(service.IsFreeVersion());
    }
}
