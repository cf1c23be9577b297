/*
 * Wallpaper screen that draws the scene held in its SceneAssets. ShowScene clears the stage, adds
 * a drifting background sized by BackgroundInit, lets the Scene subclass for the scene id add its
 * actors at the returned scale, and puts a hidden full-screen fade image on top. resize redraws
 * when the size or settings change, and returns to the loading screen when the chosen scene id
 * differs. With AutoChange on, render counts seconds and, once past AutoChangeSecond, fades to
 * white, swaps in a random other scene loaded synchronously into the same SceneAssets, then fades
 * back.
 */
package com.teltavo.pglivewallpaper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.teltavo.pglivewallpaper.scene.Scene1;
import com.teltavo.pglivewallpaper.scene.Scene2;
import com.teltavo.pglivewallpaper.scene.Scene3;
import com.teltavo.pglivewallpaper.scene.Scene4;
import com.teltavo.pglivewallpaper.scene.Scene5;
import com.teltavo.pglivewallpaper.scene.Scene6;
import com.teltavo.pglivewallpaper.scene.Scene7;
import com.teltavo.pglivewallpaper.scene.Scene8;
import com.teltavo.pglivewallpaper.utils.Scene;
import com.teltavo.pglivewallpaper.utils.SceneAssets;

import java.util.Random;

public class LWPscreen extends AbstractScreen
{

    /**
     * Seconds for each half of the auto-change fade, both to white and back.
     */
    private final float ChangeSceneTime = 3.0f;
    private Label frameLabel;
    private Image mFade;
    private Random generator = new Random();
    private float AutoChangeCounter = 0;
    private int mChangesCounter = 0;
    /**
     * Set while a scene change is in flight, so render does not schedule a second one.
     */
    private boolean NextSceneLoading = false;
    private SceneAssets mNextScene;
    private Settings mCurrentSettings;
    private SceneAssets mCurrentScene;
    private Image mCurrentBackground;

    public LWPscreen(final LWP game, SceneAssets CurrentScene)
    {
        super(game);
        this.mCurrentScene = CurrentScene;

    }

    private void ShowScene()
    {
        LWP.log("SHOW SCENE");

        // Settings are reread on every redraw and kept, so resize can compare them with later
        // values.
        mCurrentSettings = this.game.getSettings();
        // Removes every actor and its actions, including the background, scene and fade from an
        // earlier call.
        stage.clear();

        float cFinal = BackgroundInit();

        Scene scene;
        switch (mCurrentScene.SceneId())
        {
            // Any id outside 1 to 8 falls through to Scene1.
            default:
            case 1:

                scene = new Scene1();
                break;
            case 2:
                scene = new Scene2();
                break;
            case 3:
                scene = new Scene3();
                break;
            case 4:
                scene = new Scene4();
                break;
            case 5:
                scene = new Scene5();
                break;
            case 6:
                scene = new Scene6();
                break;
            case 7:
                scene = new Scene7();
                break;
            case 8:
                scene = new Scene8();
                break;
        }

        // cFinal is the background's cover scale, passed so the scene can size its actors to
        // match.
        scene.Show(this.mCurrentSettings, this.game.Assets, mCurrentScene, sW, sH, cFinal, stage);

        // Initialize fade
        mFade = new Image(game.Assets.trFade);
        mFade.setSize(sW, sH);
        mFade.setColor(1, 1, 1, 0);
        mFade.setVisible(false);
        stage.addActor(mFade);

    }

    @Override
    public void show()
    {
        super.show();
        this.ShowScene();
    }

    @Override
    public void resize(final int width, final int height)
    {
        // The old size is captured before super.resize overwrites sW and sH, so the comparison
        // below can see a change.
        float oW = sW;
        float oH = sH;
        super.resize(width, height);

        Settings s = this.game.getSettings();
        LWP.log("SCENE ID " + this.mCurrentScene.SceneId() + " " + s.SceneId);

        // With the same scene id, the scene is redrawn in place only when the size or a compared
        // setting changed; otherwise the running actors are kept.
        if (this.mCurrentScene != null && this.mCurrentSettings != null
                && this.mCurrentSettings.SceneId == s.SceneId)
        {

            if ((width != oW || height != oH)
                    || (!this.mCurrentSettings.equals(s)))
            {
                this.ShowScene();
            }

        } else
        {
            // With a different scene id, this scene's assets are freed and a new loading screen
            // loads the chosen one. setScreen then hides, and so disposes, this screen.
            this.mCurrentScene.Dispose();
            this.game.setScreen(new LWPloadScreen(this.game));
        }

    }

    @Override
    public void render(final float delta)
    {
        super.render(delta);

        if (this.mCurrentSettings.AutoChange)
        {
            // delta is in seconds, so with AutoChangeSecond 180 the change starts on the first
            // frame after three minutes have accumulated.
            AutoChangeCounter += delta;

            if (!NextSceneLoading
                    && AutoChangeCounter > mCurrentSettings.AutoChangeSecond)
            {
                LWP.log("CHanging scene");
                NextSceneLoading = true;
                mChangesCounter++;

                mFade.setVisible(true);
                // The fade image tints from transparent to opaque white over ChangeSceneTime, and
                // the stage action below waits the same time, so the swap happens under a fully
                // white screen.
                mFade.addAction(Actions.color(new Color(1, 1, 1, 1),
                        this.ChangeSceneTime));
                stage.addAction(Actions.sequence(Actions.delay(this.ChangeSceneTime), new Action()
                {

                    @Override
                    public boolean act(float delta)
                    {
                        // Decide which scene to load
                        int NewSceneId = LWPscreen.this.mCurrentScene.SceneId();
                        // Draws ids in 1 to MaxRandomSceneId until one differs from the current
                        // id. With the default 8 and current scene 3, nextInt(8) returning 2 gives
                        // 3 and the loop repeats, while 4 gives 5 and it stops.
                        while (NewSceneId == LWPscreen.this.mCurrentScene.SceneId())
                        {
                            NewSceneId = 1
                                    + LWPscreen.this.generator
                                    .nextInt(mCurrentSettings.MaxRandomSceneId);
                        }
                        // Loads into the same SceneAssets and blocks until done, so the frame
                        // running this action stalls for the whole load.
                        mCurrentScene.Load(NewSceneId);
                        mCurrentScene.manager.finishLoading();
                        mCurrentScene.GetLoaded();
                        // ShowScene replaces mFade with a new transparent, hidden image, so it is
                        // made visible and opaque again to keep the screen white before fading
                        // out.
                        ShowScene();
                        mFade.setVisible(true);
                        mFade.setColor(1, 1, 1, 1);
                        mFade.addAction(Actions.sequence(Actions.color(
                                new Color(1, 1, 1, 0),
                                ChangeSceneTime), new Action()
                        {

                            @Override
                            public boolean act(float delta)
                            {
                                mFade.setVisible(false);
                                // The counter is reset only after the fade-in ends, so the next
                                // interval starts from a visible scene.
                                AutoChangeCounter = 0;
                                NextSceneLoading = false;
                                return true;
                            }
                        }));
                        return true;
                    }
                }));

            }
        }
        // we always update & draw the stage, even if there are no actors on it
        // yet.
        stage.act(delta);

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        stage.draw();

        // Escape exits only on non-Android backends.
        if (!isAndroid)
        {
            if (Gdx.input.isKeyPressed(Keys.ESCAPE))
            {
                Gdx.app.exit();
            }
        }

    }

    @Override
    public void dispose()
    {
        super.dispose();
        // The screen owns the SceneAssets passed in by the loading screen and frees it along with
        // the stage.
        this.mCurrentScene.Dispose();
    }

    public float BackgroundInit()
    {
        final Image Background = new Image(new TextureRegionDrawable(
                this.mCurrentScene.trBg));

        stage.addActor(Background);

        // Calculat adaption to actual resolution
        float bW = Background.getWidth();
        float bH = Background.getHeight();
        // These are the ratios of screen size to background size. Both branches below pick the
        // larger ratio, so the background covers the screen on both axes. Example: a 1080 x 1920
        // screen and a 1024 x 1024 image give cW 1.055 and cH 1.875, so cFinal is 1.875.
        float cW = sW / bW;
        float cH = sH / bH;

        // Calculate max
        float cFinal;
        if (cW > 1 || cH > 1)
        {
            if (cW > cH)
            {
                cFinal = cW;
            } else
            {
                cFinal = cH;
            }
        } else
        {
            if (cW > cH)
            {
                cFinal = cW;
            } else
            {
                cFinal = cH;
            }

        }

        float movC = 1.08f;
        // The extra 8% leaves a margin so the drifting, rotating background keeps the edges
        // covered. In the example both sides become 1024 x 1.875 x 1.08 = 2073.6.
        Background.setSize(bW * cFinal * movC, bH * cFinal * movC);

        // The image is offset by 15 x cFinal left and down because the moves below go 30 x cFinal
        // up or right and back, so it swings about its centred position. In the example x is (1080
        // - 2073.6) / 2 - 28.125 = -524.925.
        Background
                .setPosition((sW - Background.getWidth()) / 2 - 15 * cFinal,
                        (sH - Background.getHeight()) / 2 - 15 * cFinal);

        // RESPONSIBLE FOR BACKGROUND MOVMENT
        Background.setOrigin(Background.getWidth() / 2,
                Background.getHeight() / 2);

        // Three looping actions run in parallel: a 16 s vertical swing, a 10 s rotation of +2, -4
        // and +2 degrees that ends where it began, and a 20 s horizontal swing.
        Background.addAction(Actions.parallel(Actions.forever(Actions
                        .sequence(Actions.moveBy(0, 30 * cFinal, 8,
                                        Interpolation.sine),
                                Actions.moveBy(0, -30 * cFinal, 8,
                                        Interpolation.sine))),
                Actions.forever(Actions.sequence(Actions.rotateBy(2, 2.5f,
                                Interpolation.sine),
                        Actions.rotateBy(-4, 5f, Interpolation.sine),
                        Actions.rotateBy(2, 2.5f, Interpolation.sine))),
                Actions.forever(Actions.sequence(Actions.moveBy(30 * cFinal, 0,
                                10, Interpolation.sine),
                        Actions.moveBy(-30 * cFinal, 0, 10,
                                Interpolation.sine)))));
        this.mCurrentBackground = Background;

        return cFinal;

    }
}
