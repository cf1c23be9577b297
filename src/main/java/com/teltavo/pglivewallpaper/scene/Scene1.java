/*
 * Builds scene 1: after the base Show it makes a CloudInitEx call and adds one glider image to the
 * stage with an endless animation. GliderShow sizes and places the glider right of centre, then
 * runs five loops in parallel. The legs of each hand-written loop sum to zero, so the relative
 * moves and turns never drift.
 */
package com.teltavo.pglivewallpaper.scene;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.teltavo.pglivewallpaper.Settings;
import com.teltavo.pglivewallpaper.utils.Assets;
import com.teltavo.pglivewallpaper.utils.Scene;
import com.teltavo.pglivewallpaper.utils.SceneAssets;

public class Scene1 extends Scene {
	@Override
	public void Show(Settings cSettings, Assets cAssets, SceneAssets cSceneAssets, float sw, float sh, float cFinal, Stage cStage)
	{
		super.Show(cSettings, cAssets, cSceneAssets, sw, sh, cFinal, cStage);
			
			CloudInitEx(cFinal(), 1, 100.0f*cFinal, -40.0f*cFinal, 0.0f, sH()/2.0f, 4.0f, 0.0f, 0.8f);	
			GliderShow(cFinal, 1.0f*Settings().PlaneScaleValue(), 1);
	}
	private void GliderShow(float cFinal, Float Scale, int Direction)
	{
		Image Glider;
		{
			Glider = new Image(new TextureRegionDrawable(SceneAssets().trGlider));
			// Width and height are the region's pixel size times cFinal and Scale; a 400x100
			// region at cFinal 1.5 and Scale 1 gives 600x150.
			Glider.setSize(SceneAssets().trGlider.getRegionWidth()*cFinal*Scale, SceneAssets().trGlider.getRegionHeight()*cFinal*Scale);
			stage().addActor(Glider);
			
			float dX = sW()/2.0f*0.5f;
			float dR = 6.0f;
			// With Direction 1 the start y is always 50*cFinal: sH 1920, height 100 and cFinal 1
			// give dY 860 and y 910-860 = 50. Climbing 2*dY then brings it to 1770, with its top
			// edge 50 under the screen top.
			float dY = (sH()-Glider.getHeight())/2.0f - 50.0f * cFinal;
			float movX = 0.0f * cFinal;
			float movY = 0.0f * cFinal;
			
			if(Direction<0) Glider.setColor(0.8f, 0.8f, 0.8f, 1.0f);
			Glider.setPosition((sW() - Glider.getWidth())/2.0f + dX*1.0f + movX, ((sH()-Glider.getHeight())/2.0f - Direction*dY + movY));
			Glider.setOrigin(186.0f * cFinal, 34.0f * cFinal);
			// Starts at +2 degrees, so the swing loop below keeps the glider between 2 and 14
			// degrees.
			Glider.rotateBy(-1.0f * dR + 8.0f);
			// The last loop sweeps left by 2*dX, half the screen width, over 24 seconds, then back
			// in two 12-second legs of dX; with sW 1080 that is 540 left from a start 270 right of
			// centre.
			Glider.addAction(sequence(delay(Direction<0?3:0.0f),
					parallel(forever(sequence(moveBy(0.0f, Direction*20f*cFinal, 3.0f, Interpolation.sine), moveBy(0.0f, Direction*-40f*cFinal, 6.0f, Interpolation.sine), moveBy(0.0f, Direction*20f*cFinal, 3.0f, Interpolation.sine))),
							forever(sequence(moveBy(0.0f, Direction*2f*dY, 20.0f, Interpolation.sine), moveBy(0f, Direction*-2f*dY, 12.0f, Interpolation.sine))),
							forever(sequence(
									rotateBy(2.0f*dR, 4.0f, Interpolation.sine), 
									rotateBy(-2.0f*dR, 4.0f, Interpolation.sine), 
									rotateBy(2.0f*dR, 6.0f, Interpolation.sine), 
									rotateBy(-2.0f*dR, 6.0f, Interpolation.sine))),
							ScaleAnimation(),
							forever(sequence(moveBy(-2f*dX, 0f, 24.0f, Interpolation.sine), moveBy(dX, 0f, 12.0f, Interpolation.sine), moveBy(dX, 0f, 12.0f, Interpolation.sine))))));
		}
	}
	@Override
	public int SceneId(){
		return 1;
	}
}
