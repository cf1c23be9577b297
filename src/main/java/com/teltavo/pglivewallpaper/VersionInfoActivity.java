/*
 * Shows what's new in the installed version, with buttons to rate the app in the store and to
 * close. Closing by button or by back records the current VersionInfo number in the shared
 * preferences, so Utils.OpenVersionInfo stops reopening the window. A hint toast appears on close
 * when the activity was launched with the "open" extra.
 */
package com.teltavo.pglivewallpaper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class VersionInfoActivity extends Activity
{

    private boolean mOpen = false;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_info);

        // Any exception while reading the extra or the package version is ignored, leaving the
        // label as the layout defines it, and setup continues.
        try
        {
            Intent intent = getIntent();
            if(intent.getBooleanExtra("open", false))
            {
                this.mOpen = true;
            }

            ((TextView) findViewById(R.id.txtVersionName)).setText("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        }catch (Exception ex)
        {}


        View cmdRating = findViewById(R.id.cmdRating);
        cmdRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {
                    // Open the store page to rate the app
                    Uri marketUri = Uri.parse("market://details?id=" + getPackageName());
                    // If no app handles the market URI, startActivity throws and the tap does
                    // nothing.
                    startActivity(new Intent(Intent.ACTION_VIEW).setData(marketUri));
                }catch(Exception ex)
                {

                }

            }
        });

        Button btnClose = findViewById(R.id.cmdClose);
        btnClose.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // Close Activity and save VersionInfo flag
                CloseThis();
                // CloseThis runs before finish, so the flag is saved before the activity goes
                // away.
                finish();
            }
        });

    }

    @Override
    public void onBackPressed()
    {
        // Back also records the flag, the same way as the close button.
        CloseThis();
        super.onBackPressed();
    }

    public void CloseThis()
    {

        SharedPreferences preferences = getSharedPreferences("preferences", MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("VersionInfo", LWP_Android.VersionInfo);
        // commit writes synchronously, so the flag is stored before the activity finishes.
        editor.commit();

        if(this.mOpen)
        {
            // Tell user where to find settings
            Toast toast = Toast.makeText(this, this.getString(R.string.openhelp), Toast.LENGTH_LONG);
            toast.show();
        }
    }

}
