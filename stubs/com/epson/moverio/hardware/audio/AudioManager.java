/*
 * Stand-in for the headset maker's SDK, which is not here: written from this project's callers.
 * The values are the headset's, so they last from one manager to the next.
 */
package com.epson.moverio.hardware.audio;

import android.content.Context;

import com.epson.moverio.system.DeviceManager;

import java.io.IOException;

/**
 * The headset's audio. The stand-in's ranges: volume 0 to 15, gain step 0 to 10, volume limit
 * mode and device mode 0 or 1. A setter returns 0 and keeps a value in range, else -1.
 */
public class AudioManager {
    private static final int VOLUME_MIN = 0;
    private static final int VOLUME_MAX = 15;
    private static final int GAIN_STEP_MIN = 0;
    private static final int GAIN_STEP_MAX = 10;
    private static final int MODE_MIN = 0;
    private static final int MODE_MAX = 1;

    private static int volume = 7;
    private static int volumeLimitMode = 0;
    private static int deviceMode = 0;
    private static int gainStep = 5;

    private final Context context;

    public AudioManager(Context context) {
        this.context = context;
    }

    /**
     * Throws while no headset is attached. Opening again is allowed.
     */
    public void open() throws IOException {
        if (!new DeviceManager(context).isHeadsetAttached()) {
            throw new IOException("No headset is attached.");
        }
    }

    public void close() {
    }

    public void release() {
    }

    public int getVolume() {
        return volume;
    }

    public int setVolume(int step) {
        if (step < VOLUME_MIN || step > VOLUME_MAX) {
            return -1;
        }
        volume = step;
        return 0;
    }

    public int getVolumeMin() {
        return VOLUME_MIN;
    }

    public int getVolumeMax() {
        return VOLUME_MAX;
    }

    public int setVolumeLimitMode(int mode) {
        if (mode < MODE_MIN || mode > MODE_MAX) {
            return -1;
        }
        volumeLimitMode = mode;
        return 0;
    }

    public int getDeviceMode() {
        return deviceMode;
    }

    public int setDeviceMode(int mode) {
        if (mode < MODE_MIN || mode > MODE_MAX) {
            return -1;
        }
        deviceMode = mode;
        return 0;
    }

    public int getGainStep() {
        return gainStep;
    }

    public int setGainStep(int step) {
        if (step < GAIN_STEP_MIN || step > GAIN_STEP_MAX) {
            return -1;
        }
        gainStep = step;
        return 0;
    }

    public int getGainStepMin() {
        return GAIN_STEP_MIN;
    }

    public int getGainStepMax() {
        return GAIN_STEP_MAX;
    }
}
