/*
 * Builds scene 5 with the same glider set-up as scene 3, including pivot and start angle: the base
 * Show, a CloudInitEx call, then one glider added to the stage that starts left of centre and
 * loops forever. Every loop is built from relative actions, so the whole path depends only on the
 * start point.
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

public class Scene5 extends Scene {
	@Override
	public void Show(Settings cSettings, Assets cAssets, SceneAssets cSceneAssets, float sw, float sh, float cFinal, Stage cStage)
	{
		super.Show(cSettings, cAssets, cSceneAssets, sw, sh, cFinal, cStage);
			
				CloudInitEx(cFinal(), 1, -100.0f*cFinal, 40.0f*cFinal, sW(), 100.0f*cFinal, 4.0f, 0.0f, 0.8f);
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
			// dY is half the free vertical space less 50*cFinal; the glider starts dY below centre
			// and climbs 2*dY, so it ranges from 50*cFinal above the bottom to 50*cFinal below the
			// top.
			float dY = (sH()-Glider.getHeight())/2.0f - 50.0f * cFinal;
			float movX = 0.0f * cFinal;
			float movY = 0.0f * cFinal;
			
			if(Direction<0) Glider.setColor(0.8f, 0.8f, 0.8f, 1.0f);
			Glider.setPosition((sW() - Glider.getWidth())/2.0f - Direction*dX + movX, (sH() - Glider.getHeight())/2.0f - Direction*dY + movY);
			Glider.setOrigin(190.0f * cFinal, 60.0f * cFinal);
			// The -6 degree start means the ±12 degree swing tilts the glider between -6 and +6
			// degrees.
			Glider.rotateBy(-1.0f * dR);
			// With Direction 1 the leading delay is zero; the parallel action holds only forever
			// loops, so neither it nor the outer sequence ever completes.
			Glider.addAction(sequence(delay(Direction<0?3:0.0f),
					parallel(forever(sequence(moveBy(0.0f, Direction*20f*cFinal, 3.0f, Interpolation.sine), moveBy(0.0f, Direction*-40f*cFinal, 6.0f, Interpolation.sine), moveBy(0.0f, Direction*20f*cFinal, 3.0f, Interpolation.sine))),
							forever(sequence(moveBy(0.0f, Direction*2f*dY, 20.0f, Interpolation.sine), moveBy(0f, Direction*-2f*dY, 12.0f, Interpolation.sine))),
							forever(sequence(
									rotateBy(2.0f*dR, 4.0f, Interpolation.sine), 
									rotateBy(-2.0f*dR, 4.0f, Interpolation.sine), 
									rotateBy(2.0f*dR, 6.0f, Interpolation.sine), 
									rotateBy(-2.0f*dR, 6.0f, Interpolation.sine))),
							ScaleAnimation(),
							forever(sequence(moveBy(2f*dX, 0f, 24.0f, Interpolation.sine), moveBy(-dX, 0f, 12.0f, Interpolation.sine), moveBy(-dX, 0f, 12.0f, Interpolation.sine))))));
		}
	}
	@Override
	public int SceneId(){
		return 5;
	}
}
