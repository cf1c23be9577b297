/*
 * Base for the wallpaper screens. The constructor records the backbuffer size in sW and sH, builds
 * a Stage over a ScreenViewport and notes whether the app runs on Android. Each lifecycle callback
 * logs the screen's class name. Hiding a screen disposes it, so one instance serves a single show
 * and hide cycle, and a new one must be built to return to it.
 */
package com.teltavo.pglivewallpaper;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class AbstractScreen implements Screen
{

    private final float targetFPS = 30;
    /**
     * 1000 / 30 is 33.33 and the cast truncates it, so a frame is paced to at least 33 ms.
     */
    private final long targetDelay = (long) (1000 / targetFPS);
    private long start;
    private long diff;


    public LWP game;
    public float sW;
    public float sH;
    public final Stage stage;
    public boolean isAndroid;

    public AbstractScreen(final LWP game)
    {
        this.game = game;

        sW = Gdx.graphics.getWidth();
        sH = Gdx.graphics.getHeight();
        stage = new Stage(new ScreenViewport());
        isAndroid = (Gdx.app.getType() == Application.ApplicationType.Android);

    }

    @Override
    public void render(final float delta)
    {
    }

    protected String getName()
    {
        return getClass().getSimpleName();
    }

    @Override
    public void show()
    {
        // called when this screen is set as the screen with game.setScreen();
        LWP.log("Showing screen: " + getName());
    }

    @Override
    public void hide()
    {
        // called when current screen changes from this to a different screen
        LWP.log("Hiding screen: " + getName());

        // Disposing on hide frees the stage when the game switches screens, so a hidden screen
        // must not be shown again.
        dispose();
    }

    @Override
    public void pause()
    {
        LWP.log("Pausing screen: " + getName());

    }

    @Override
    public void resume()
    {
        LWP.log("Resuming screen: " + getName());
    }

    @Override
    public void dispose()
    {
        LWP.log("Disposing screen: " + getName());
        stage.dispose();
    }

    @Override
    public void resize(final int width, final int height)
    {
        LWP.log("Resizing screen: " + getName() + " to: " + width + " x "
                + height);
        // sW and sH come from the graphics backend, not from the arguments, and passing true to
        // the viewport update recentres the camera.
        sW = Gdx.graphics.getWidth();
        sH = Gdx.graphics.getHeight();

        stage.getViewport().update(width, height, true);
    }

    public void limitFPS()
    {
        // Measures the time since the previous call ended. start is zero before the first call, so
        // that call never sleeps. Call once per frame for the cap to hold.
        diff = System.currentTimeMillis() - start;

        if (diff < this.targetDelay)
        {
            try
            {

                Thread.sleep(this.targetDelay - diff);
            } catch (final InterruptedException e)
            {
                e.printStackTrace();
            }
        }

        start = System.currentTimeMillis();
    }

}
