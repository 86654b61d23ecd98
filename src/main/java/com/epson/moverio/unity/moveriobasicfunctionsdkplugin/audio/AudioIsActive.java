/*
 * Reports whether the injected IAudioManager says audio is active; the boolean is returned as is.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IAudioManager;

public class AudioIsActive {
    private final IAudioManager audioManager;

    public AudioIsActive(final IAudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public boolean get() {
        return audioManager.isActiveAudio();
    }
}
