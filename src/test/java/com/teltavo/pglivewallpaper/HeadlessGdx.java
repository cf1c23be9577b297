/*
 * Prepares a libGDX environment for tests and reads state the game keeps private. start must run
 * before any LWP is built, loaded drives the load screen by hand, and sceneId reads a screen's
 * scene by reflection.
 */
package com.teltavo.pglivewallpaper;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.teltavo.pglivewallpaper.stubs.FixedGraphics;
import com.teltavo.pglivewallpaper.stubs.NullGL20;
import com.teltavo.pglivewallpaper.utils.SceneAssets;

import java.lang.reflect.Field;

/**
 * libGDX's headless backend for Gdx.app and Gdx.files (the assets load for real from the class
 * path), with the display and renderer stand-ins; the test drives the game on its own thread.
 */
final class HeadlessGdx
{
    static void start()
    {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // A negative rate keeps the headless backend from calling render on its own, so frames
        // advance only when a test renders.
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        // Assigned after the HeadlessApplication constructor, which installs its own graphics, so
        // these replace it.
        Gdx.graphics = new FixedGraphics();
        Gdx.gl = Gdx.gl20 = NullGL20.create();
    }

    /** Renders the current screen until the load screen has handed over to LWPscreen. */
    static LWPscreen loaded(LWP game)
    {
        long end = System.currentTimeMillis() + 10000;
        // Gives up after ten seconds; if loading never finished, the cast below then throws
        // ClassCastException.
        while (!(game.getScreen() instanceof LWPscreen) && System.currentTimeMillis() < end)
        {
            game.getScreen().render(0.1f);
        }
        return (LWPscreen) game.getScreen();
    }

    /** The id of the scene that a screen holds (SceneAssets.SceneId()). */
    static int sceneId(LWPscreen screen) throws Exception
    {
        Field scene = LWPscreen.class.getDeclaredField("mCurrentScene");
        scene.setAccessible(true);
        return ((SceneAssets) scene.get(screen)).SceneId();
    }
}
