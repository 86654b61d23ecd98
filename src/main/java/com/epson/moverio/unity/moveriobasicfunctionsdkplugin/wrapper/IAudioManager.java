/*
 * Declares the audio operations the wrapper forwards: an open that takes a headset attach listener
 * and may throw IOException, close and destroy steps, and int-returning getters and setters for
 * volume, limit mode, device mode and gain step.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper;

import android.content.Context;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.IHeadsetAttachStateChangeListener;

import java.io.IOException;

public interface IAudioManager {
    void openAudio(Context context, IHeadsetAttachStateChangeListener listener)
            throws IOException;

    boolean isActiveAudio();

    void closeAudio();

    void destroyAudio();

    int getAudioVolume();

    int setAudioVolume(int volume);

    int getAudioVolumeMin();

    int getAudioVolumeMax();

    int setAudioVolumeLimitMode(int volumeLimitMode);

    int getAudioDeviceMode();

    int setAudioDeviceMode(int deviceMode);

    int getAudioGainStep();

    int setAudioGainStep(int gainStep);

    int getAudioGainStepMin();

    int getAudioGainStepMax();
}
