/*
 * Runs the wallpaper in a 480x800 LWJGL3 window, handing LWP a handler whose getSettings returns a
 * new default Settings on every call.
 */
package com.teltavo.pglivewallpaper;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.teltavo.pglivewallpaper.utils.IActivityRequestHandler;

/**
 * Desktop start: shows the wallpaper in a portrait window with the Settings defaults.
 */
public class LWP_Desktop implements IActivityRequestHandler {

    public static void main(String[] args)
    {
        final Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("LWP");
        config.setWindowedMode(480, 800);

        // The Lwjgl3Application constructor runs the render loop itself, so main returns only once
        // the window closes.
        new Lwjgl3Application(new LWP(new LWP_Desktop()), config);
    }

    @Override
    public Settings getSettings()
    {
        // No preferences on desktop, so the defaults are used.
        return new Settings();
    }

}
