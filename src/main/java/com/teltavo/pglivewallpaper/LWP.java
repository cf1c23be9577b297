/*
 * Game root that holds the shared Assets and an optional Resolver, starts on the loading screen,
 * and asks the injected request handler for the current Settings.
 */
package com.teltavo.pglivewallpaper;

import com.badlogic.gdx.Game;
import com.teltavo.pglivewallpaper.utils.Assets;
import com.teltavo.pglivewallpaper.utils.IActivityRequestHandler;

public class LWP extends Game
{
    private IActivityRequestHandler mRequestHandler;

    public static final boolean DEV_MODE = false;
    public Resolver resolver = null;

    public Assets Assets;

    public LWP(IActivityRequestHandler requestHandler)
    {
        this.mRequestHandler = requestHandler;
    }

    @Override
    public void create ()
    {
        // Assets must exist before the loading screen runs, because its first render calls
        // Assets.Load.
        Assets = new Assets();
        this.setScreen(new LWPloadScreen(this));
    }

    @Override
    public void dispose()
    {
        // Game.dispose() hides the screen, and a hidden screen disposes itself.
        super.dispose();
        Assets.Dispose();
    }

    public static void log(final String Message)
    {
    }

    public Settings getSettings()
    {
        // Delegates to the handler passed to the constructor, so that handler must not be null.
        return this.mRequestHandler.getSettings();
    }
}
