/*
 * Asks the IAudioManager given at construction to close audio; close() returns nothing, so callers
 * get no success or failure result.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IAudioManager;

public class AudioClose {
    private final IAudioManager audioManager;

    public AudioClose(final IAudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public void close() {
        audioManager.closeAudio();
    }
}
