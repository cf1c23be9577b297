/*
 * Holds the assets for one scene: its own atlas with the glider region and a background image.
 * Load(id) replaces the manager and queues both files only when the id changes, and GetLoaded,
 * called after loading finishes, builds the regions from the stored id.
 */
package com.teltavo.pglivewallpaper.utils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.teltavo.pglivewallpaper.LWP;

public class SceneAssets extends BaseAssets
{
	/**
	 * This starts at 0, so a first Load(0) queues nothing and creates no manager.
	 */
	private int mSceneId;
	
	public int SceneId() { return mSceneId; }
				
	/* ATLAS */		
	public TextureAtlas SceneAtlas;
				
	/* IMAGES */
	public TextureRegion trBg;
	public TextureRegion trGlider;
				
	/* SCENE */
	public void Load(int SceneId)
	{
		// Loading the same id again keeps the current manager and its assets.
		if (mSceneId != SceneId)
		{
			Dispose();
				
			LWP.log("SCENE ASSETS LOAD");
			
			Create();
			// This is stored before the paths are built, and GetLoaded uses it to find the same
			// files.
			mSceneId = SceneId;
			
			/* ATLAS */
			loadTextureAtlas( "atlas/scene" + mSceneId + ".atlas" );
			
			/* Background image */
			loadTexture("images/bg" + SceneId + ".jpg");
		}
	}
	
	/**
	 * This needs a finished load for the current id, otherwise the manager's get fails.
	 */
	public void GetLoaded()
	{
		LWP.log("SCENE ASSETS GETLOADED");
		
		/* ATLAS */			
		SceneAtlas = getTextureAtlas( "atlas/scene" + mSceneId + ".atlas" );
			
		/* LOAD IMAGES FROM ATLAS */		
		trGlider = SceneAtlas.findRegion("glider");
		
		/* Background image */
		trBg 			 = new TextureRegion( getTexture("images/bg" + mSceneId + ".jpg"),  0 , 0, 1024,768 );	
				
		/* Overwrite params */
		trBg.getTexture().setFilter( Texture.TextureFilter.Linear, Texture.TextureFilter.Linear );
		// The filter applies to the whole atlas page holding the glider.
		trGlider.getTexture().setFilter( Texture.TextureFilter.Linear, Texture.TextureFilter.Linear );
	}

	public void Dispose()
	{
		if ( manager != null ) 
			manager.dispose();		
		
		LWP.log("SCENE ASSETS DISPOSE");
	}
}
