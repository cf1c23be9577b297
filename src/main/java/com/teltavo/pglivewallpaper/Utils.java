/*
 * Opens the version-info activity when forced, or when the stored "VersionInfo" number differs
 * from LWP_Android.VersionInfo, and reports whether it did.
 */
package com.teltavo.pglivewallpaper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class Utils
{
    public static boolean OpenVersionInfo(Context context, Boolean OpenInfo, Boolean Always)
    {
        boolean Opened = false;
        SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);

        // A missing key reads as 0, so a first run with the current value 6 opens the window.
        // VersionInfoActivity stores 6 when it closes.
        if(Always || preferences.getInt("VersionInfo", 0) != LWP_Android.VersionInfo)
        {
            // Version changed (or forced), open the what's new window
            Intent intent = new Intent(context, VersionInfoActivity.class);
            if(OpenInfo)
            {
                // Makes the activity show the settings hint toast when it closes.
                intent.putExtra("open", true);
            }
            context.startActivity(intent);
            Opened = true;
        }

        return Opened;
    }
}
