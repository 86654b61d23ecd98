/*
 * Stand-in for the headset maker's SDK, which is not here: written from this project's callers.
 */
package com.epson.moverio.hardware.camera;

/**
 * The headset camera's settings. The stand-in's ranges: brightness 0 to 20, gain 0 to 10, focus
 * distance 0 to 100, exposure step -5 to 5. Modes are strings.
 */
public class CameraProperty implements Cloneable {
    private int brightness = 10;
    private final int brightnessMin = 0;
    private final int brightnessMax = 20;
    private int gain = 0;
    private final int gainMin = 0;
    private final int gainMax = 10;
    private int focusDistance = 50;
    private final int focusDistanceMin = 0;
    private final int focusDistanceMax = 100;
    private int exposureStep = 0;
    private final int exposureStepMin = -5;
    private final int exposureStepMax = 5;
    private String whiteBalanceMode = "auto";
    private String exposureMode = "auto";
    private String focusMode = "auto";
    private String powerLineFrequencyControlMode = "auto";
    private String indicatorMode = "on";
    private int captureWidth = 640;
    private int captureHeight = 480;
    private int captureFps = 15;

    CameraProperty() {
    }

    CameraProperty copy() {
        try {
            return (CameraProperty) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getBrightnessMin() {
        return brightnessMin;
    }

    public int getBrightnessMax() {
        return brightnessMax;
    }

    public int getGain() {
        return gain;
    }

    public void setGain(int gain) {
        this.gain = gain;
    }

    public int getGainMin() {
        return gainMin;
    }

    public int getGainMax() {
        return gainMax;
    }

    public int getFocusDistance() {
        return focusDistance;
    }

    public void setFocusDistance(int focusDistance) {
        this.focusDistance = focusDistance;
    }

    public int getFocusDistanceMin() {
        return focusDistanceMin;
    }

    public int getFocusDistanceMax() {
        return focusDistanceMax;
    }

    public int getExposureStep() {
        return exposureStep;
    }

    public void setExposureStep(int exposureStep) {
        this.exposureStep = exposureStep;
    }

    public int getExposureStepMin() {
        return exposureStepMin;
    }

    public int getExposureStepMax() {
        return exposureStepMax;
    }

    public String getWhiteBalanceMode() {
        return whiteBalanceMode;
    }

    public void setWhiteBalanceMode(String whiteBalanceMode) {
        this.whiteBalanceMode = whiteBalanceMode;
    }

    public String getExposureMode() {
        return exposureMode;
    }

    public void setExposureMode(String exposureMode) {
        this.exposureMode = exposureMode;
    }

    public String getFocusMode() {
        return focusMode;
    }

    public void setFocusMode(String focusMode) {
        this.focusMode = focusMode;
    }

    public String getPowerLineFrequencyControlMode() {
        return powerLineFrequencyControlMode;
    }

    public void setPowerLineFrequencyControlMode(String powerLineFrequencyControlMode) {
        this.powerLineFrequencyControlMode = powerLineFrequencyControlMode;
    }

    public String getIndicatorMode() {
        return indicatorMode;
    }

    public void setIndicatorMode(String indicatorMode) {
        this.indicatorMode = indicatorMode;
    }

    /**
     * Width and height in pixels.
     */
    public int[] getCaptureSize() {
        return new int[] {captureWidth, captureHeight};
    }

    public void setCaptureSize(int width, int height) {
        captureWidth = width;
        captureHeight = height;
    }

    public int getCaptureFps() {
        return captureFps;
    }

    public void setCaptureFps(int captureFps) {
        this.captureFps = captureFps;
    }
}
