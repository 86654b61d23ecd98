/*
 * Reads and writes the audio volume through the injected IAudioManager; set() reduces the
 * manager's status code to a boolean.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IAudioManager;

public class AudioVolume {
    private final IAudioManager audioManager;

    public AudioVolume(final IAudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public int get() {
        return audioManager.getAudioVolume();
    }

    public boolean set(final int volume) {
        // A manager status of 0 becomes true; any other value, for example 1, becomes false.
        return audioManager.setAudioVolume(volume) == 0;
    }
}
