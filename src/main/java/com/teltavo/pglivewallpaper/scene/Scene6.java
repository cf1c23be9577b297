/*
 * Builds scene 6: no CloudInitEx call is made here, so after the base Show only the glider is
 * added. It starts left of centre, shifted right by an extra 35*cFinal, and loops forever with the
 * same bob, climb, swing, scale and sweep as scene 5.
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

public class Scene6 extends Scene {
	@Override
	public void Show(Settings cSettings, Assets cAssets, SceneAssets cSceneAssets, float sw, float sh, float cFinal, Stage cStage)
	{
		super.Show(cSettings, cAssets, cSceneAssets, sw, sh, cFinal, cStage);
			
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
				// Only this scene gives movX a non-zero value; it offsets the start x, and because
				// every later move is relative, it shifts the whole path.
				float movX = 35.0f * cFinal;
				float movY = 0.0f * cFinal;
				
				if(Direction<0) Glider.setColor(0.8f, 0.8f, 0.8f, 1.0f);
				// With sW 1080, width 200 and cFinal 1, x starts at 440-270+35 = 205, and the
				// sweep then reaches 205+540 = 745 before returning.
				Glider.setPosition((sW() - Glider.getWidth())/2.0f - Direction*dX + movX, ((sH() - Glider.getHeight())/2.0f - Direction*dY + movY));
				// Rotation pivot, measured from the glider's bottom-left corner and scaled by
				// cFinal only.
				Glider.setOrigin(200.0f * cFinal, 50.0f * cFinal);
				Glider.rotateBy(-1.0f * dR);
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
		// Each scene class in this package returns its own number here, from 1 to 6.
		return 6;
	}
}
