/*
 * Opens audio through the injected IAudioManager, handing it the Android context and the headset
 * attach listener. An IOException from the manager is logged under the class's simple name and
 * becomes a false result, so callers only need to check the boolean.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio;

import android.content.Context;
import android.util.Log;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.IHeadsetAttachStateChangeListener;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IAudioManager;

import java.io.IOException;

public class AudioOpen {
    private final IAudioManager audioManager;
    private final String tag = AudioOpen.class.getSimpleName();

    public AudioOpen(final IAudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public boolean open(final Context context, final IHeadsetAttachStateChangeListener listener) {
        // Only IOException is caught, and it is logged without its message or stack trace; any
        // other exception from openAudio reaches the caller.
        try {
            audioManager.openAudio(context, listener);
            return true;
        } catch (IOException e) {
            Log.e(tag,"AudioManager open failed.");
            return false;
        }
    }
}
