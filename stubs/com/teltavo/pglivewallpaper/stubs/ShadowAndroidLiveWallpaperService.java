/*
 * initialize only records its arguments, where libGDX's own starts the wallpaper's graphics.
 */
package com.teltavo.pglivewallpaper.stubs;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for libGDX's Android bring-up under Robolectric, which has no EGL: a shadow of
 * AndroidLiveWallpaperService.initialize(ApplicationListener, AndroidApplicationConfiguration) that
 * keeps the listener and the configuration instead of starting GL.
 */
@Implements(AndroidLiveWallpaperService.class)
public class ShadowAndroidLiveWallpaperService
{
    public ApplicationListener listener;
    public AndroidApplicationConfiguration config;

    @Implementation
    public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config)
    {
        this.listener = listener;
        this.config = config;
    }
}
