/*
 * Stand-in for the headset maker's SDK, which is not here: written from this project's callers.
 * The values are the headset's, so they last from one manager to the next.
 */
package com.epson.moverio.hardware.display;

import android.content.Context;

import com.epson.moverio.system.DeviceManager;

import java.io.IOException;

/**
 * The headset's display. The stand-in's ranges: brightness 0 to 20, screen horizontal shift step
 * -10 to 10; brightness mode, display mode (2D, side by side) and display state 0 or 1. A setter
 * returns 0 and keeps a value in range, else -1.
 */
public class DisplayManager {
    private static final int BRIGHTNESS_MIN = 0;
    private static final int BRIGHTNESS_MAX = 20;
    private static final int SHIFT_STEP_MIN = -10;
    private static final int SHIFT_STEP_MAX = 10;
    private static final int MODE_MIN = 0;
    private static final int MODE_MAX = 1;

    private static int brightness = 10;
    private static int brightnessMode = 0;
    private static int displayMode = 0;
    private static int displayState = 1;
    private static int screenHorizontalShiftStep = 0;

    private final Context context;

    public DisplayManager(Context context) {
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

    public int getBrightness() {
        return brightness;
    }

    public int setBrightness(int step) {
        if (step < BRIGHTNESS_MIN || step > BRIGHTNESS_MAX) {
            return -1;
        }
        brightness = step;
        return 0;
    }

    public int getBrightnessMode() {
        return brightnessMode;
    }

    public int setBrightnessMode(int mode) {
        if (mode < MODE_MIN || mode > MODE_MAX) {
            return -1;
        }
        brightnessMode = mode;
        return 0;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public int setDisplayMode(int mode) {
        if (mode < MODE_MIN || mode > MODE_MAX) {
            return -1;
        }
        displayMode = mode;
        return 0;
    }

    public int getDisplayState() {
        return displayState;
    }

    public int setDisplayState(int state) {
        if (state < MODE_MIN || state > MODE_MAX) {
            return -1;
        }
        displayState = state;
        return 0;
    }

    public int getScreenHorizontalShiftStep() {
        return screenHorizontalShiftStep;
    }

    public int setScreenHorizontalShiftStep(int step) {
        if (step < SHIFT_STEP_MIN || step > SHIFT_STEP_MAX) {
            return -1;
        }
        screenHorizontalShiftStep = step;
        return 0;
    }

    public int getScreenHorizontalShiftStepMax() {
        return SHIFT_STEP_MAX;
    }

    public int getScreenHorizontalShiftStepMin() {
        return SHIFT_STEP_MIN;
    }
}
