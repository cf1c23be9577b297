/*
 * Supplies the wallpaper's horizontal pixel offset to platform-independent code.
 */
package com.teltavo.pglivewallpaper;

public interface Resolver {
    public float getxPixelOffset();
}
