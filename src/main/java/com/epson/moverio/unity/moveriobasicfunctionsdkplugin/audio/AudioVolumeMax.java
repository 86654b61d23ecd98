/*
 * Returns the upper volume bound reported by the injected IAudioManager, passing its value through
 * unchanged.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IAudioManager;

public class AudioVolumeMax {
    private final IAudioManager audioManager;

    public AudioVolumeMax(final IAudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public int get() {
        return audioManager.getAudioVolumeMax();
    }
}
