/*
 * Returns the lower gain-step bound reported by the injected IAudioManager, passing its value
 * through unchanged.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IAudioManager;

public class AudioGainStepMin {
    private final IAudioManager audioManager;

    public AudioGainStepMin(final IAudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public int get() {
        return audioManager.getAudioGainStepMin();
    }
}
