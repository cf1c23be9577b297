/*
 * Shows the wallpaper's preference screen and, on creation, may also open the version info page.
 */
package com.teltavo.pglivewallpaper;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The wallpaper's settings, opened by the live wallpaper picker's Settings button. They are kept in
 * the "preferences" file that LWP_Android.getSettings() reads.
 */
public class SettingsActivity extends PreferenceActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Has to come before addPreferencesFromResource so the widgets read and write the
        // preferences file rather than the default one.
        getPreferenceManager().setSharedPreferencesName("preferences");
        addPreferencesFromResource(R.xml.preferences);

        // Shows what's new once after each VersionInfo change.
        Utils.OpenVersionInfo(this, false, false);
    }
}
