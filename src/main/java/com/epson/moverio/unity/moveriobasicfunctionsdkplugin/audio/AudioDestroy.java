/*
 * Asks the IAudioManager given at construction to destroy audio; destroy() returns nothing and
 * catches no exception the manager may raise.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IAudioManager;

public class AudioDestroy {
    private IAudioManager audioManager;

    public AudioDestroy(final IAudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public void destroy() {
        audioManager.destroyAudio();
    }
}
