/*
 * Builds scene 2 like scene 1 but mirrored horizontally: the glider starts a quarter screen width
 * left of centre and its sweep runs right first. The base Show runs first, then a CloudInitEx call
 * with its own arguments, then GliderShow adds the glider and its endless parallel animation.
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

public class Scene2 extends Scene {
	@Override
	public void Show(Settings cSettings, Assets cAssets, SceneAssets cSceneAssets, float sw, float sh, float cFinal, Stage cStage)
	{
		super.Show(cSettings, cAssets, cSceneAssets, sw, sh, cFinal, cStage);
			
			CloudInitEx(cFinal(), 1, -100.0f*cFinal, -40.0f*cFinal, sW(), sH()/2.0f - 100.0f*cFinal, 4.0f, 0.0f, 0.8f);	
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
				// A negative Direction would grey the glider and delay its animation by 3 seconds;
				// Show passes 1, so neither happens.
				if(Direction<0) Glider.setColor(0.8f, 0.8f, 0.8f, 1.0f);
				// x starts at centre minus dX, dX being sW/4; with sW 1080 and width 200 that is
				// 440-270 = 170.
				Glider.setPosition((sW() - Glider.getWidth())/2.0f - dX*1.0f + movX, ((sH()-Glider.getHeight())/2.0f - Direction*dY + movY));
				// Pivot for the rotation loop, measured from the glider's bottom-left corner and
				// scaled by cFinal but not by Scale.
				Glider.setOrigin(79.0f * cFinal, 29.0f * cFinal);
				Glider.rotateBy(-1.0f * dR);
				// The four hand-written loops last 12, 32, 20 and 48 seconds per cycle, so
				// together they line up again only every 480 seconds; each child is forever, so
				// the parallel never finishes.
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
		return 2;
	}
}
