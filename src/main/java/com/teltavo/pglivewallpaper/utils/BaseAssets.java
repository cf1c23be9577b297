/*
 * Wraps a libGDX AssetManager with typed helpers. The load methods only queue a file path under a
 * type, and the get methods later fetch the finished asset by the same path and type. Create must
 * run before either, because manager is null until then.
 */
package com.teltavo.pglivewallpaper.utils;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class BaseAssets
{
	/**
	 * This manager owns every asset it loads, so disposing it releases them all.
	 */
	public AssetManager manager;
		
	public void Create()
	{
		manager = new AssetManager();
	}
		
	/**
	 * This only queues the file; the texture becomes available after the manager has processed its
	 * queue.
	 */
	public void loadTexture( String file ) {
		manager.load( file, Texture.class );
	}
	
	/**
	 * The parameter, such as filtering or mipmaps, is passed to the texture loader for this file.
	 */
	public void loadTexture( String file , TextureLoader.TextureParameter parameter)
	{
		manager.load( file, Texture.class, parameter );
	}	
	
	public void loadTextureAtlas( String file ) {
		manager.load( file, TextureAtlas.class );
	}

	public void loadBitmapFont( String file ) {
		manager.load( file, BitmapFont.class );		
	}
	
	public void loadSound( String file ) {
		manager.load( file, Sound.class );
	}
	
	public void loadMusic( String file ) {
		manager.load( file, Music.class );
	}

	/**
	 * The path must match the one given to loadTexture exactly, and the asset must already be
	 * loaded.
	 */
	public Texture getTexture( String file ) {
		return manager.get( file, Texture.class );
	}

	public TextureAtlas getTextureAtlas( String file ) {
		return manager.get( file, TextureAtlas.class );
	}

	public BitmapFont getBitmapFont( String file ) {
		return manager.get( file, BitmapFont.class );
	}
	
	public Sound getSound( String file ) {
		return manager.get( file, Sound.class );
	}
	
	public Music getMusic( String file ) {
		return manager.get( file, Music.class );
	}
}
