// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc, native only, not on Maven Central): the sound-effect player; it plays nothing.
package io.agora.rtc;

public class IAudioEffectManager {
    public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish) {
        return filePath == null ? -2 : 0;
    }

    public int stopEffect(int soundId) {
        return 0;
    }

    public int stopAllEffects() {
        return 0;
    }
}
