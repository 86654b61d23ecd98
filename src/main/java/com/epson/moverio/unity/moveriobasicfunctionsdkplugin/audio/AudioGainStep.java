/*
 * Reads and writes the audio gain step through the injected IAudioManager; set() turns the
 * manager's int status into a boolean.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IAudioManager;

public class AudioGainStep {
    private final IAudioManager audioManager;

    public AudioGainStep(final IAudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public int get() {
        return audioManager.getAudioGainStep();
    }

    public boolean set(final int gainStep) {
        // Success means the manager returned exactly 0; any other status, positive or negative, is
        // reported as false.
        return audioManager.setAudioGainStep(gainStep) == 0;
    }
}
