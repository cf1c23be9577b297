/*
 * Checks Settings' value rules: equals must see a change in any one of eight fields, and
 * PlaneScale maps to a size factor and an animation flag.
 */
package com.teltavo.pglivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.function.Consumer;

public class SettingsTest
{
    @Test
    public void equalsSeesADifferenceInEachField()
    {
        assertEquals(new Settings(), new Settings());
        // Each change moves one field off its default, so a field left out of equals would make
        // its case fail.
        for (Consumer<Settings> change : Arrays.<Consumer<Settings>>asList(
                s -> s.SceneId = 1, s -> s.BackgroundMove = false, s -> s.ShowClouds = false,
                s -> s.MaxRandomSceneId = 4, s -> s.AutoChange = true, s -> s.AutoChangeSecond = 60,
                s -> s.ShowGlider2 = true, s -> s.PlaneScale = 2))
        {
            Settings other = new Settings();
            change.accept(other);
            assertNotEquals(new Settings(), other);
        }
    }

    @Test
    public void planeScaleGivesSizeAndAnimation()
    {
        int[] planeScales = {1, 2, 3, 4, 9};
        // PlaneScale 1 to 3 give 1, 0.75 and 0.5; 4 keeps full size but animates; an unknown 9
        // falls back to 1.
        float[] values = {1f, 0.75f, 0.5f, 1f, 1f};
        for (int i = 0; i < planeScales.length; i++)
        {
            Settings settings = new Settings();
            settings.PlaneScale = planeScales[i];
            assertEquals(values[i], settings.PlaneScaleValue(), 0f);
            assertEquals(planeScales[i] == 4, settings.PlaneScaleAnimation());
        }
    }
}
