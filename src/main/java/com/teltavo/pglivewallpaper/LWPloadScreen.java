package com.teltavo.pglivewallpaper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.teltavo.pglivewallpaper.utils.SceneAssets;

/**
 * Shows a spinning splash while the shared assets and the selected scene load, then fades into
 * LWPscreen.
 */
public class LWPloadScreen extends AbstractScreen
{

    private SceneAssets mCurrentScene;

    private boolean mStartAssetsLoad = false;
    private boolean mEndAssetsLoad = false;

    public Image SplashImage;
    private Texture mSplashTexture;

    public LWPloadScreen(final LWP game)
    {
        super(game);
    }

    @Override
    public void show()
    {
        super.show();

        // Splash logo should be loaded immediately, so we don't use assets
        // manager here
        mSplashTexture = new Texture(Gdx.files.internal("images/splash.png"));
        mSplashTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        this.SplashImage = new Image(mSplashTexture);
        // Centred on screen, with the origin at the image centre so the rotation spins in place.
        this.SplashImage.setPosition((sW - this.SplashImage.getWidth()) / 2,
                (sH - this.SplashImage.getHeight()) / 2);
        this.SplashImage.setOrigin(this.SplashImage.getWidth() / 2,
                this.SplashImage.getHeight() / 2);
        this.SplashImage
                .addAction(Actions.forever(Actions.rotateBy(360.0f, 2.0f)));

        stage.addActor(this.SplashImage);
    }

    @Override
    public void dispose()
    {
        super.dispose();
        mSplashTexture.dispose();
    }

    @Override
    public void render(final float delta)
    {

        // we always clean the screen first :)
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // we always update & draw the stage, even if there are no actors on it
        // yet.
        stage.act(delta);
        stage.draw();



        // Runs only on the first render, which starts asynchronous loading exactly once.
        if(!this.mStartAssetsLoad)
        {
            mStartAssetsLoad = true;
            game.Assets.Load();

            Settings settings = this.game.getSettings();
            LWP.log("GetSettings " + settings.SceneId + "-");
            // mCurrentScene is always null in a fresh instance, so the scene is always created
            // here.
            if(mCurrentScene == null || mCurrentScene.SceneId() != settings.SceneId)
            {
                if(mCurrentScene != null)
                    mCurrentScene.Dispose();
                mCurrentScene = new SceneAssets();
                mCurrentScene.Load(settings.SceneId);
            }
        }

        // once loading has finished, switch to the wallpaper screen
        if (this.mCurrentScene.manager.update() && game.Assets.manager.update())
        {
            // The condition stays true every frame afterwards; this flag queues the fade and
            // screen switch only once.
            if(!this.mEndAssetsLoad)
            {
                this.mCurrentScene.manager.finishLoading();
                this.mCurrentScene.GetLoaded();
                game.Assets.manager.finishLoading();
                game.Assets.GetLoaded();
                this.mEndAssetsLoad = true;

                // fade out the splash image before changing the screen
                this.SplashImage.clearActions();
                this.SplashImage.addAction(Actions.sequence(Actions.fadeOut(0.2f), new Action() {
                    @Override
                    public boolean act(float delta) {
                        // the image has faded out, so change to the
                        // wallpaper screen
                        game.setScreen(new LWPscreen(game, mCurrentScene));
                        return true; // the Action is done when this method returns
                        // true
                    }
                }));
            }

        }
    }

}
