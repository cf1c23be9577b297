/*
 * Builds scene 4: the base Show, a CloudInitEx call, then GliderShow adds one glider that starts
 * right of centre and sweeps left first. It moves like scene 1, but with a start angle of -6
 * degrees and its own pivot. All five animation loops run in parallel forever.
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

public class Scene4 extends Scene {
	@Override
	public void Show(Settings cSettings, Assets cAssets, SceneAssets cSceneAssets, float sw, float sh, float cFinal, Stage cStage)
	{
		super.Show(cSettings, cAssets, cSceneAssets, sw, sh, cFinal, cStage);
			
			CloudInitEx(cFinal(), 1, 100.0f*cFinal, 20.0f*cFinal, 0.0f, 200.0f*cFinal + sH()/2.0f, 4.0f, 0.0f, 0.9f);	
			GliderShow(cFinal, 1.0f*Settings().PlaneScaleValue(), 1);
	}
	private void GliderShow(float cFinal, Float Scale, int Direction)
	{
		Image Glider;
		{
			Glider = new Image(new TextureRegionDrawable(SceneAssets().trGlider));
			Glider.setSize(SceneAssets().trGlider.getRegionWidth()*cFinal*Scale, SceneAssets().trGlider.getRegionHeight()*cFinal*Scale);
			stage().addActor(Glider);
			
			float dX = sW()/2.0f*0.5f;
			float dR = 6.0f;
			float dY = (sH()-Glider.getHeight())/2.0f - 50.0f * cFinal;
			float movX = 0.0f * cFinal;
			float movY = 0.0f * cFinal;
			
			if(Direction<0) Glider.setColor(0.8f, 0.8f, 0.8f, 1.0f);
			// x starts at centre plus sW/4; with sW 720 and width 160 that is 280+180 = 460, and
			// the 24-second leg moves it 2*dX = 360 left, to 100.
			Glider.setPosition((sW() - Glider.getWidth())/2.0f + dX*1.0f + movX, ((sH()-Glider.getHeight())/2.0f - Direction*dY + movY));
			// Rotation pivot, measured from the glider's bottom-left corner and scaled by cFinal.
			Glider.setOrigin(170.0f * cFinal, 37.0f * cFinal);
			Glider.rotateBy(-1.0f * dR);
			// The second loop climbs 2*dY over 20 seconds and falls back over 12, so the glider
			// rises slowly and descends faster; with dY 860 it covers 1720 units each way.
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
		return 4;
	}
}
