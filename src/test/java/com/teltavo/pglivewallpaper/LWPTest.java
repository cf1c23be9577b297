/*
 * Runs LWP end to end on the headless setup. Each test chooses settings by reassigning wanted,
 * renders the load screen until LWPscreen takes over, then checks the stage's actors. The tests
 * rely on the actors being in this order: background first, cloud next when shown, glider second
 * to last and fade image last.
 */
package com.teltavo.pglivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.teltavo.pglivewallpaper.stubs.FixedGraphics;
import com.teltavo.pglivewallpaper.utils.IActivityRequestHandler;
import com.teltavo.pglivewallpaper.utils.Scene;
import com.teltavo.pglivewallpaper.utils.SceneAssets;

import org.junit.Before;
import org.junit.Test;

/** The game side on libGDX's headless backend, a 480x800 display and a renderer that draws nothing. */
public class LWPTest
{
    /** What the preferences hold; each call hands out a fresh Settings, as LWP_Android does. */
    private IActivityRequestHandler wanted = Settings::new;
    private LWP game;

    @Before
    public void setUp()
    {
        HeadlessGdx.start();
        // The lambda reads wanted on each call, so a test that reassigns wanted after create still
        // changes what the game gets next.
        game = new LWP(() -> wanted.getSettings());
        game.create();
    }

    private static Settings settings(int sceneId, boolean showClouds, int planeScale)
    {
        Settings settings = new Settings();
        settings.SceneId = sceneId;
        settings.ShowClouds = showClouds;
        settings.PlaneScale = planeScale;
        return settings;
    }

    @Test
    public void loadScreenLoadsAssetsAndFadesIntoTheChosenScene() throws Exception
    {
        // Set after setUp's create, yet scene 3 is what gets loaded, so the settings are read
        // during loading rather than in create.
        wanted = () -> settings(3, true, 1);
        LWPloadScreen load = (LWPloadScreen) game.getScreen();

        LWPscreen screen = HeadlessGdx.loaded(game);

        assertNotNull(screen);
        assertEquals(3, HeadlessGdx.sceneId(screen));
        assertNotNull(game.Assets.trFade);
        assertNotNull(game.Assets.trCloud1);
        assertEquals(0f, load.SplashImage.getColor().a, 0.001f);
    }

    @Test
    public void sceneShowsCoveringBackgroundCloudScaledGliderAndHiddenFade()
    {
        // Background cover factor for 480x800, the same max of width/1024 and height/768 checked
        // in the last test: max(0.469, 1.042) = 1.042.
        float cFinal = Math.max(480 / 1024f, 800 / 768f);
        for (Settings chosen : new Settings[] {settings(8, true, 1), settings(3, false, 3)})
        {
            // A new Settings on each call, so nothing the game does to its copy reaches chosen,
            // which the assertions below still read.
            wanted = () -> settings(chosen.SceneId, chosen.ShowClouds, chosen.PlaneScale);
            // A second create starts a new load screen for this pass, because the first pass left
            // the game on LWPscreen.
            game.create();
            Array<Actor> actors = HeadlessGdx.loaded(game).stage.getActors();

            Actor background = actors.first();
            assertTrue(background.getX() <= 0 && background.getY() <= 0);
            assertTrue(background.getRight() >= 480 && background.getTop() >= 800);

            assertEquals(chosen.ShowClouds ? 4 : 3, actors.size);
            if (chosen.ShowClouds)
            {
                assertSame(game.Assets.trCloud1, region(actors.get(1)));
            }

            Actor glider = actors.get(actors.size - 2);
            // For settings(3, false, 3), PlaneScaleValue is 0.5, so the glider is the region size
            // times 1.042 times 0.5.
            assertEquals(region(glider).getRegionWidth() * cFinal * chosen.PlaneScaleValue(),
                    glider.getWidth(), 0.01f);
            assertEquals(region(glider).getRegionHeight() * cFinal * chosen.PlaneScaleValue(),
                    glider.getHeight(), 0.01f);

            Actor fade = actors.peek();
            assertSame(game.Assets.trFade, region(fade));
            assertFalse(fade.isVisible());
        }
    }

    private static TextureRegion region(Actor image)
    {
        return ((TextureRegionDrawable) ((Image) image).getDrawable()).getRegion();
    }

    @Test
    public void autoChangeFadesToAnotherSceneAndBack() throws Exception
    {
        wanted = () -> {
            Settings settings = settings(1, true, 1);
            settings.AutoChange = true;
            settings.AutoChangeSecond = 1;
            settings.MaxRandomSceneId = 2;
            return settings;
        };
        LWPscreen screen = HeadlessGdx.loaded(game);

        // With AutoChangeSecond 1, the fade is still hidden at 0.6 s and shown at 1.2 s, once the
        // elapsed time has passed one second.
        screen.render(0.6f);
        assertFalse(screen.stage.getActors().peek().isVisible());
        screen.render(0.6f);
        assertTrue(screen.stage.getActors().peek().isVisible());

        // Up to 100 frames of 0.25 s, stopping once the scene is no longer 1 and the fade is
        // hidden again.
        for (int frame = 0; frame < 100 && (HeadlessGdx.sceneId(screen) == 1
                || screen.stage.getActors().peek().isVisible()); frame++)
        {
            screen.render(0.25f);
        }
        assertEquals(2, HeadlessGdx.sceneId(screen));
        assertFalse(screen.stage.getActors().peek().isVisible());
    }

    @Test
    public void resizeRebuildsForChangedSettingsAndReloadsForAnotherScene() throws Exception
    {
        wanted = () -> settings(8, true, 1);
        LWPscreen screen = HeadlessGdx.loaded(game);
        Actor background = screen.stage.getActors().first();

        // The same size and settings keep the same actors. Turning clouds off in the same scene
        // rebuilds the stage with three actors but doesn't reload.
        screen.resize(480, 800);
        assertSame(background, screen.stage.getActors().first());

        wanted = () -> settings(8, false, 1);
        screen.resize(480, 800);
        assertNotSame(background, screen.stage.getActors().first());
        assertEquals(3, screen.stage.getActors().size);

        // A different scene id sends the game back to LWPloadScreen to load it.
        wanted = () -> settings(5, false, 1);
        screen.resize(480, 800);
        assertTrue(game.getScreen() instanceof LWPloadScreen);
        assertEquals(5, HeadlessGdx.sceneId(HeadlessGdx.loaded(game)));
    }

    @Test
    public void eachSceneReportsItsOwnId() throws Exception
    {
        // Scenes are built by name, Scene1 to Scene8, so each one needs a no-argument constructor.
        for (int id = 1; id <= 8; id++)
        {
            Scene scene = (Scene) Class.forName("com.teltavo.pglivewallpaper.scene.Scene" + id)
                    .getDeclaredConstructor().newInstance();
            assertEquals(id, scene.SceneId());
        }
    }

    @Test
    public void limitFpsSleepsOffTheFrameBudget()
    {
        AbstractScreen screen = new AbstractScreen(game);
        long start = System.currentTimeMillis();
        // The two calls, made back to back, must take at least 33 ms in all.
        screen.limitFPS();
        screen.limitFPS();
        assertTrue(System.currentTimeMillis() - start >= 33);
    }

    @Test
    public void backgroundCoverFactorFollowsTheLongerSide()
    {
        SceneAssets scene = new SceneAssets();
        scene.Load(1);
        // finishLoading blocks until the queued assets are in, and GetLoaded comes after it.
        scene.manager.finishLoading();
        scene.GetLoaded();

        // Gdx.graphics is swapped before each LWPscreen is built. For 320x480, max(0.3125, 0.625)
        // = 0.625, so height wins; for 1280x720, max(1.25, 0.9375) = 1.25, so width wins.
        Gdx.graphics = new FixedGraphics(320, 480);
        assertEquals(480 / 768f, new LWPscreen(game, scene).BackgroundInit(), 0.0001f);
        Gdx.graphics = new FixedGraphics(1280, 720);
        assertEquals(1280 / 1024f, new LWPscreen(game, scene).BackgroundInit(), 0.0001f);
    }
}
