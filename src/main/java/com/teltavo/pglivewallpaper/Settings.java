/*
 * Plain holder of wallpaper options. Its field defaults apply when no preference overrides them.
 * Helpers map PlaneScale to a size factor or an animation flag, and a value equality lets resize
 * detect changed settings.
 */
package com.teltavo.pglivewallpaper;

public class Settings
{

    public Integer SceneId = 8;
    public Boolean BackgroundMove = true;
    public Boolean ShowClouds = true;
    public Integer MaxRandomSceneId = 8;
    public Boolean AutoChange = false;
    public Integer AutoChangeSecond = 10;
    public Boolean ShowGlider2 = false;
    public Integer PlaneScale = 1;

    public float PlaneScaleValue()
    {
        float value = 1;
        // Unboxes PlaneScale: 2 gives 0.75, 3 gives 0.5, and 1, 4 or anything else gives 1.0.
        switch (this.PlaneScale)
        {
            default:
            case 1:
                value = 1.0f;
                break;
            case 2:
                value = 0.75f;
                break;
            case 3:
                value = 0.5f;
                break;
        }
        return value;
    }

    public boolean PlaneScaleAnimation()
    {
        return (this.PlaneScale == 4);
    }

    @Override
    public boolean equals(final Object other)
    {
        boolean result = false;
        if (other instanceof Settings)
        {
            final Settings that = (Settings) other;
            // Compares all eight fields by value, so two Settings read from unchanged preferences
            // are equal.
            result = (this.SceneId.equals(that.SceneId) && this.BackgroundMove.equals(that.BackgroundMove) && this.AutoChange.equals(that.AutoChange) && this.AutoChangeSecond.equals(that.AutoChangeSecond) && this.ShowClouds.equals(that.ShowClouds) && this.ShowGlider2.equals(that.ShowGlider2) && this.PlaneScale.equals(that.PlaneScale) && this.MaxRandomSceneId.equals(that.MaxRandomSceneId));
        }
        return result;
    }

}
