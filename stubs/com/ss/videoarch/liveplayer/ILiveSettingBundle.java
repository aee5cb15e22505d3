// Stand-in for the BytePlus live player's settings source (com.ss.videoarch.liveplayer), which no registry
// serves: the value of a setting key, or the default given.
package com.ss.videoarch.liveplayer;

public interface ILiveSettingBundle {
    <T> T getSettingsValueForKey(String key, T defaultValue);
}
