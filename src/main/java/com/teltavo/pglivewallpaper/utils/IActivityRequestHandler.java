/*
 * Lets the wallpaper code ask its host for the current Settings.
 */
package com.teltavo.pglivewallpaper.utils;

import com.teltavo.pglivewallpaper.Settings;

public interface IActivityRequestHandler
{
	Settings getSettings();
}
