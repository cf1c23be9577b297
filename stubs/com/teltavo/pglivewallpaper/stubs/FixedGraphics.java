/*
 * Reports a fixed size, 480x800 unless another is given, where libGDX's MockGraphics reports 0x0.
 */
package com.teltavo.pglivewallpaper.stubs;

import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;

/**
 * Stand-in for the display in tests: libGDX's headless MockGraphics, which says 0x0, with a fixed
 * size instead (480x800, portrait, unless another is given).
 */
public class FixedGraphics extends MockGraphics
{
    private final int mWidth;
    private final int mHeight;

    public FixedGraphics()
    {
        this(480, 800);
    }

    public FixedGraphics(int width, int height)
    {
        mWidth = width;
        mHeight = height;
    }

    @Override
    public int getWidth() { return mWidth; }

    @Override
    public int getHeight() { return mHeight; }

    @Override
    public int getBackBufferWidth() { return mWidth; }

    @Override
    public int getBackBufferHeight() { return mHeight; }
}
