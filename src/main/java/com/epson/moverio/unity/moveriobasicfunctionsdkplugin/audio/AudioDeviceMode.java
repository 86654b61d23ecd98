/*
 * Reads and writes the audio device mode through the injected IAudioManager, passing the int
 * through unchanged and reducing the setter's status code to a boolean.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IAudioManager;

public class AudioDeviceMode {
    private final IAudioManager audioManager;

    public AudioDeviceMode(final IAudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public int get() {
        return audioManager.getAudioDeviceMode();
    }

    public boolean set(final int deviceMode) {
        // Only a status of 0 counts as success, so a manager result of 0 gives true and any other
        // value, say -1, gives false.
        return audioManager.setAudioDeviceMode(deviceMode) == 0;
    }
}
