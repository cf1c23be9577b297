/*
 * Base class for scenes. Show stores the screen size, scale factor, stage, settings and both asset
 * holders, and subclasses then reach them through the protected getters. CloudInitEx adds one
 * looping cloud scaled to cross the screen, and ScaleAnimation gives an action for a subclass to
 * put in its parallel motion.
 */
package com.teltavo.pglivewallpaper.utils;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.teltavo.pglivewallpaper.Settings;

public abstract class Scene 
{
	private Settings mSettings;
	private Assets mAssets;
	private SceneAssets mSceneAssets;
	
	private float msW;
	private float msH;
	private float mcFinal;
	private Stage mStage;
	
	/**
	 * Subclasses must call this before using any getter, because all fields stay null or 0 until
	 * it runs.
	 */
	public void Show(Settings settings, Assets assets, SceneAssets sceneAssets, float sW, float sH, float cFinal, Stage stage) 
	{
		mSettings = settings;
		mAssets = assets;
		mSceneAssets = sceneAssets; 
		
		msW = sW;
		msH = sH;
		mcFinal = cFinal;
		mStage = stage;
	}
	
	/**
	 * The base returns 0, and each subclass returns its own number.
	 */
	public int SceneId() { return 0; }
	
	/* Getters */
	protected Stage stage() { return mStage; }	
	protected float sW() { return msW; }
	protected float sH() { return msH; }
	protected float cFinal() { return mcFinal; }
	protected Assets Assets() { return mAssets; }
	protected SceneAssets SceneAssets() { return mSceneAssets; }
	protected Settings Settings() { return mSettings; }
	
	
        /*
         * Clouds extra parameters
         * CloudId - 1,2
         * x ,y - start position (in pixels), shifted by the cloud size when moving in positive direction
         * dx,dy - move direction
         * Time - move time per unit of the scaled direction
         * Delay - start delay per unit of the scaled direction
         * Opacity  0.0f  1.0f
         */
    public void CloudInitEx(float cFinal, int CloudId, float dx, float dy, float x, float y, float time, float delay, float opacity)
    {
		// With clouds turned off, nothing is added or animated.
		if (Settings().ShowClouds)
		{
    		Image Cloud;
    			
    		// Case 2 reuses the same texture at 80% height and turned 180° about its centre. Any
    		// other id returns without adding a cloud.
    		switch (CloudId)
    		{		
	    		case 1: Cloud = new Image(new TextureRegionDrawable(Assets().trCloud1));    		
	                    Cloud.setSize(Assets().trCloud1.getRegionWidth()*cFinal, Assets().trCloud1.getRegionHeight()*cFinal);
	                    break;
	                    
	    		case 2: Cloud = new Image(new TextureRegionDrawable(Assets().trCloud1));
	                    Cloud.setSize(Assets().trCloud1.getRegionWidth()*cFinal, Assets().trCloud1.getRegionHeight()*cFinal*0.8f);
	                    Cloud.setOrigin(Cloud.getWidth() / 2, Cloud.getHeight() / 2);
	                    Cloud.setRotation(180);
	                    break;
	                    
	            default: return;
    		} 
    		
            stage().addActor(Cloud);
            Cloud.setColor( 1f, 1f, 1f, opacity );

            // A positive direction shifts the start back by the cloud's size so it enters from
            // off-screen. The start point is truncated to whole pixels.
            int sx = (int)(dx > 0? x-Cloud.getWidth() : x);
            int sy = (int)(dy > 0? y-Cloud.getHeight() : y);

            float scale;

            // scale stretches the direction so the larger component covers the screen plus the
            // cloud. For example, sW=800, cloud width 300 and dx=-100, dy=-40 give scale 11, a
            // move of (-1100, -440) over time·11 s, and a start delay of delay·11 s.
            if (Math.abs(dx) > Math.abs(dy)) scale = (sW()+Cloud.getWidth())/Math.abs(dx);
                else scale = (sH() + Cloud.getHeight())/Math.abs(dy);                            

            Vector2 mv = new Vector2(dx, dy);
            mv.scl(scale);

            Cloud.setPosition(sx, sy);

            // moveTo without a duration snaps the cloud back to its start, so each pass begins at
            // the same point.
            Cloud.addAction(
            			sequence( 
        				       delay(delay*scale),
        				       forever ( 
        				                    sequence 
        				                    ( 		moveBy( mv.x , mv.y , time*scale)    ,
        				                    	    moveTo(sx, sy)      		
        				                    ) 
        				           )
            			)
            	);		           
		}        
    }	
    
    /**
     * With animation on, the plane waits 15 s, shrinks by 0.5 over 25 s, waits 15 s and grows
     * back, an 80 s cycle. Otherwise a 1 s delay fills the slot in the caller's parallel action
     * and then ends.
     */
    protected Action ScaleAnimation()
    {
    	if (Settings().PlaneScaleAnimation())
    	{
    		float MaxScale = 0.5f;
    		float ScaleTime = 25f;
    		float ScaleDelayTime = 15f;
	
    		return forever(
    						sequence(  delay(ScaleDelayTime),
                    				   scaleBy( -MaxScale, -MaxScale , ScaleTime, Interpolation.sine),
                    				   delay(ScaleDelayTime),
                    				   scaleBy( MaxScale, MaxScale , ScaleTime, Interpolation.sine)    
                    				)
    					  ); 		
	    	} else return delay(1.0f);
    }
}
