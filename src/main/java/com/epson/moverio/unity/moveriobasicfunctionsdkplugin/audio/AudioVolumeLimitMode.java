/*
 * Sets the volume limit mode through the injected IAudioManager and reports success only when its
 * status is 0.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IAudioManager;

public class AudioVolumeLimitMode {
    private final IAudioManager audioManager;

    public AudioVolumeLimitMode(final IAudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public boolean set(final int volumeLimitMode) {
        return audioManager.setAudioVolumeLimitMode(volumeLimitMode) == 0;
    }
}
