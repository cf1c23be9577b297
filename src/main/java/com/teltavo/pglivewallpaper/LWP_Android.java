/*
 * Live wallpaper service that configures the libGDX Android backend, runs a WallpaperListener game
 * and serves Settings read from the shared "preferences" file. The listener copies the launcher's
 * horizontal pixel offset into the static pixelOffset, and its Resolver hands that value back to
 * screens. onCreateApplication must assign preferences before getSettings is called.
 */
package com.teltavo.pglivewallpaper;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.teltavo.pglivewallpaper.utils.IActivityRequestHandler;

public class LWP_Android extends AndroidLiveWallpaperService implements IActivityRequestHandler {
    private SharedPreferences preferences;
    // Increase this to display new changelog
    public static Integer VersionInfo = 6;
    /**
     * Static so the listener and its anonymous Resolver share one value: offsetChange writes it
     * and getxPixelOffset reads it.
     */
    public static float pixelOffset = 0;

    @Override
    public void onCreateApplication()
    {
        super.onCreateApplication();

        // The "preferences" file name is shared with Utils and VersionInfoActivity.
        preferences = getSharedPreferences("preferences", MODE_PRIVATE);

        final AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useGL30 = false;
        config.useCompass = false;
        config.useWakelock = false;
        config.useAccelerometer = false;
        // Lets touch events reach the wallpaper.
        config.getTouchEventsForLiveWallpaper = true;

        final ApplicationListener listener = new WallpaperListener(this);
        // The service itself is passed as the request handler, so LWP.getSettings ends up in
        // getSettings below.
        initialize(listener, config);

    }


    public boolean IsFreeVersion() {
        boolean free;
        try {
            ApplicationInfo ai = this.getPackageManager()
                    .getApplicationInfo(this.getPackageName(),
                            PackageManager.GET_META_DATA);
            // Bundle.getBoolean returns false when the key is absent, and a failed package lookup
            // below counts as the free version.
            free = ai.metaData.getBoolean("freeversion");
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            free = true;
        }

        return free;
    }

    public static class WallpaperListener extends LWP implements AndroidWallpaperListener
    {

        public WallpaperListener(final IActivityRequestHandler requestHandler) {
            super(requestHandler);
        }

        @Override
        public void create()
        {
            resolver = new Resolver()
            {

                @Override
                public float getxPixelOffset()
                {
                    return pixelOffset;
                }

            };

            // The resolver is set before super.create, so the loading screen built there already
            // sees it.
            super.create();
        }


        @Override
        public void offsetChange(float xOffset, float yOffset,
                                 float xOffsetStep, float yOffsetStep, int xPixelOffset,
                                 int yPixelOffset) {
            // Only the horizontal pixel offset is kept; the fraction and step values are dropped.
            pixelOffset = xPixelOffset;
        }

        @Override
        public void previewStateChange(boolean isPreview)
        {
        }

        @Override
        public void iconDropped(int x, int y)
        {
        }

    }

    /**
     * Preference values are stored as strings and parsed with Integer.parseInt, which throws
     * NumberFormatException for non-numeric text. Missing keys fall back to scene 2, clouds on,
     * auto change off, 180 seconds and plane scale 1. MaxRandomSceneId, BackgroundMove and
     * ShowGlider2 keep the Settings defaults.
     */
    @Override
    public Settings getSettings()
    {
        // Get default values
        final Settings settings = new Settings();

        // load settings from preferences
        settings.SceneId = Integer.parseInt(preferences
                .getString("listScene", "2"));
        settings.ShowClouds = preferences.getBoolean("ShowClouds", true);
        settings.AutoChange = preferences.getBoolean("AutoChange", false);
        settings.AutoChangeSecond = Integer.parseInt(preferences.getString("AutoChangeSecond", "180"));
        settings.PlaneScale = Integer.parseInt(preferences
                .getString("PlaneScale", "1"));
        return settings;
    }

}
