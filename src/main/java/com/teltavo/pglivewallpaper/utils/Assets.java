/*
 * Holds the shared atlas and the regions cut from it. Load replaces the asset manager and queues
 * the atlas, then GetLoaded must follow once the manager has finished loading, because it reads
 * the atlas back and looks up the fade, sponzor and cloud regions.
 */
package com.teltavo.pglivewallpaper.utils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.teltavo.pglivewallpaper.LWP;

public class Assets extends BaseAssets
{
	/* ATLAS */
	public TextureAtlas MainAtlas;
	public TextureAtlas SceneAtlas;
	
	/* IMAGES */			
	public TextureRegion trFade;	
	public TextureRegion trSponzor;
	public TextureRegion trCloud1;		
	
	/* MAIN */
	public void Load()
	{
		// Disposing first lets a repeated Load release the previous manager and its assets before
		// a new one is created.
		Dispose();
		
		LWP.log("ASSETS LOAD");
		
		Create();
		
		loadTextureAtlas( "atlas/atlas.atlas" );
	}
	
	/**
	 * Call this only after loading has completed, because the manager's get fails for an asset
	 * that is still queued. The cloud filter below applies to the whole atlas page texture.
	 */
	public void GetLoaded()
	{
		LWP.log("ASSETS GETLOAD");
		
		/* ATLAS */			
		MainAtlas = getTextureAtlas( "atlas/atlas.atlas" );		
				
		/* LOAD IMAGES FROM ATLAS */		
		trCloud1 = MainAtlas.findRegion("cloud/cloud1");		
		trFade = MainAtlas.findRegion("fade");
		trSponzor = MainAtlas.findRegion("sponzor/sponzor");
				
		/* Overwrite params */
		trCloud1.getTexture().setFilter( Texture.TextureFilter.Linear, Texture.TextureFilter.Linear );	
	}
	
	/**
	 * After this the regions still point into disposed textures until Load and GetLoaded run
	 * again.
	 */
	public void Dispose()
	{
		if ( manager != null ) 
			manager.dispose();		
		
		LWP.log("ASSETS DISPOSE");
	}
}
