/*
 * Builds scene 8 with a cloud drifting left and up and a glider moved by parallel endless loops of
 * relative moves, rotations and optional scaling. Show stores the context in the base class before
 * anything reads the getters, then GliderShow creates the image, places it low on the left and
 * attaches all motion as one action.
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

public class Scene8 extends Scene 
{
	@Override public int SceneId() { return 8; }
	
	@Override public void Show(Settings settings, Assets assets, SceneAssets sceneAssets, float sW, float sH, float cFinal, Stage stage) 
	{
		// This must come first, because every later call reads the screen size, settings and
		// assets through base-class getters filled here.
		super.Show(settings, assets, sceneAssets, sW, sH, cFinal, stage);
		
		// dy > 0, so the cloud starts one cloud-height below y = sH/2 - 100·cFinal and rises as it
		// moves left. The horizontal component still sets the run length, since 100 > 40.
		CloudInitEx(cFinal(), 1, -100f*cFinal, 40f*cFinal, sW() , sH()/2f-100f*cFinal, 4, 0, 0.7f);    		    		
		
		GliderShow(cFinal, 1* Settings().PlaneScaleValue(), 1);
	}	
	
    private void GliderShow(float cFinal, Float Scale,  int Direction)
    {
    	Image Glider = new Image( new TextureRegionDrawable( SceneAssets().trGlider ) );
    	Glider.setSize( SceneAssets().trGlider.getRegionWidth()*cFinal*Scale, SceneAssets().trGlider.getRegionHeight()*cFinal*Scale );
		stage().addActor( Glider );
	
		// dX is sW/4, and the sideways loop +2dX, -dX, -dX returns the glider every 48 s.
		float dX = sW()/2f* 0.5f;
		float dR = 6f;
		// dY makes the starting bottom sit 50·cFinal above the screen bottom, and one climb of 2dY
		// over 20 s brings the top to 50·cFinal below the screen top.
		float dY = (sH() - Glider.getHeight())/2f - 50f*cFinal;
		float movX = 0f*cFinal;
		float movY = 0f*cFinal;

		// The grey tint applies only for a negative Direction, which Show never passes.
		if (Direction < 0)
			Glider.setColor( 0.8f , 0.8f, 0.8f, 1.0f );
				
		// movX is 0, so the glider starts exactly dX left of centre. With sW=800, cFinal=1 and
		// width 200, x = 300-200 = 100.
		Glider.setPosition( (sW() - Glider.getWidth())/2f - dX+movX,  (sH() - Glider.getHeight())/2f - Direction*dY+movY );
		
		// This pivot, in scaled pixels, is used by the initial tilt, the rotation loop and
		// ScaleAnimation, so it must be set before rotateBy.
		Glider.setOrigin(237f*cFinal,56f*cFinal);
		Glider.rotateBy(-dR);
		
		Glider.addAction
		(
			sequence(
					
				delay(Direction < 0?3:0),
				
				parallel (
					forever(	
						sequence(
							moveBy(0f, Direction*20*cFinal, 3.0f, Interpolation.sine),
							moveBy(0f, Direction*(-40*cFinal), 6.0f, Interpolation.sine),
							moveBy(0f, Direction*20*cFinal, 3.0f, Interpolation.sine)
						)
					),
	
					forever(
						sequence(
							moveBy(0f, Direction*2f*dY, 20f, Interpolation.sine),
							moveBy(0f, Direction*(-2f*dY), 12.0f, Interpolation.sine)
						)
					),
				
				
					// Rotation
					forever ( 
								sequence
					            ( 
					            		rotateBy(2*dR, 4.0f, Interpolation.sine),
					                    rotateBy(-dR*2f, 4.0f, Interpolation.sine),
					                    rotateBy(2*dR, 6.0f, Interpolation.sine),
					                    rotateBy(-dR*2f, 6.0f, Interpolation.sine)
					            )
					),
					ScaleAnimation (),
					
					forever ( 
				            sequence
				            ( 		
				            		moveBy( 2*dX , 0 , 24.0f, Interpolation.sine)      ,
				            		moveBy( -dX , 0 , 12.0f, Interpolation.sine)      ,			            		
				            		moveBy( -dX , 0 , 12.0f, Interpolation.sine)       				            		
				            )
				   )				
				)
			)
		);		
    }		
}
