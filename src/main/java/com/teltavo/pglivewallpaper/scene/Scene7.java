/*
 * Builds scene 7 with one drifting cloud and a glider whose motion comes from several endless
 * relative actions. Show first stores the shared context through the base class, then the cloud
 * and the glider are created from its getters. The glider's bob, climb, swing, optional scaling
 * and sideways sweep all run in parallel, so their offsets add together each frame.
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

public class Scene7 extends Scene
{
	@Override public int SceneId() { return 7; }

	@Override public void Show(Settings settings, Assets assets, SceneAssets sceneAssets, float sW, float sH, float cFinal, Stage stage) 
	{
		// super.Show must run first, because CloudInitEx and GliderShow read sW(), sH(),
		// Settings() and the asset getters, which stay unset until it stores them.
		super.Show(settings, assets, sceneAssets, sW, sH, cFinal, stage);
		
		// Cloud 1 starts at the right edge (x = sW, and dx < 0 means no size shift) near
		// mid-height, and drifts left and slightly down. Because |dx| > |dy|, the base class
		// stretches the run so it covers the full width plus the cloud width.
		CloudInitEx(cFinal(), 1, -100f*cFinal,  -40f*cFinal, sW() , sH()/2f-10f*cFinal, 4, 0, 0.6f);    		
		
		GliderShow(cFinal, 1*  Settings().PlaneScaleValue(), 1);
	}
	
    private void GliderShow(float cFinal, Float Scale, int Direction)
    {
    	Image Glider = new Image( new TextureRegionDrawable( SceneAssets().trGlider ) );
    	Glider.setSize( SceneAssets().trGlider.getRegionWidth()*cFinal*Scale, SceneAssets().trGlider.getRegionHeight()*cFinal*Scale );
		stage().addActor( Glider );
	
		// dX is a quarter of the screen width. The horizontal loop moves +2dX, then -dX twice, so
		// the glider is back at its start every 48 s.
		float dX = sW()/2f* 0.5f;
		float dR = 6f;
		// dY sets the start 50·cFinal above the bottom, since (sH-h)/2 - dY = 50·cFinal; the 2dY
		// climb then lifts the glider's top to 50·cFinal below the screen top.
		float dY = (sH() - Glider.getHeight())/2f - 50f*cFinal;
		float movX = -20f*cFinal;
		float movY = 0f*cFinal;

		// With Direction 1 the glider starts dX plus 20·cFinal left of centre. For example,
		// sW=800, cFinal=1 and width 200 give x = 300-200-20 = 80.
		Glider.setPosition( (sW() - Glider.getWidth())/2f - dX+movX,  (sH() - Glider.getHeight())/2f - Direction*dY+movY );
		
		// The origin is the pivot for rotation and scaling, in scaled pixels. It is set before the
		// -dR tilt so that the tilt turns about the same point.
		Glider.setOrigin(216f*cFinal,50f*cFinal);
		Glider.rotateBy(-dR);
		
		// Every loop nets zero, so the tracks never drift: the bob goes +20, -40, +20 over 12 s,
		// the climb rises 2dY in 20 s and falls in 12 s, and the swing tilts from -6° up 12° and
		// back twice over 20 s. The delay is 0 for Direction 1.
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
