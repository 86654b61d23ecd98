/*
 * Implements ICameraProperty by holding each value in a package-private field that its setter
 * overwrites. The min and max setters store values that no getter returns, so only code in this
 * package can read them. getIsReliable returns a flag that nothing in the class sets, and it stays
 * false until a test assigns it.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin;

/**
 * The caller's camera property, kept as Unity keeps it: each getter answers what its setter was
 * given. A test says when it is reliable.
 */
public class UnityCameraProperty implements ICameraProperty {
    boolean reliable = false;
    /**
     * Starts empty, not null, so a caller can check the length before any size is set. After
     * setCaptureSize(640, 480) it holds {640, 480}.
     */
    int[] captureSize = new int[0];
    int brightness;
    /**
     * There is no getter for this or the other min and max fields; code in this package reads them
     * directly.
     */
    int brightnessMin;
    int brightnessMax;
    int gain;
    int gainMin;
    int gainMax;
    int focusDistance;
    int focusDistanceMin;
    int focusDistanceMax;
    int exposureStep;
    int exposureStepMin;
    int exposureStepMax;
    int captureFps;
    /**
     * These mode strings stay null until their setter is called.
     */
    String whiteBalanceMode;
    String exposureMode;
    String focusMode;
    String powerLineFrequencyControlMode;
    String indicatorMode;

    public void setBrightness(int value) {
        brightness = value;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightnessMin(int value) {
        brightnessMin = value;
    }

    public void setBrightnessMax(int value) {
        brightnessMax = value;
    }

    public void setGain(int value) {
        gain = value;
    }

    public int getGain() {
        return gain;
    }

    public void setGainMin(int value) {
        gainMin = value;
    }

    public void setGainMax(int value) {
        gainMax = value;
    }

    public void setFocusDistance(int value) {
        focusDistance = value;
    }

    public int getFocusDistance() {
        return focusDistance;
    }

    public void setFocusDistanceMin(int value) {
        focusDistanceMin = value;
    }

    public void setFocusDistanceMax(int value) {
        focusDistanceMax = value;
    }

    public void setExposureStep(int value) {
        exposureStep = value;
    }

    public int getExposureStep() {
        return exposureStep;
    }

    public void setExposureStepMin(int value) {
        exposureStepMin = value;
    }

    public void setExposureStepMax(int value) {
        exposureStepMax = value;
    }

    public void setCaptureFps(int value) {
        captureFps = value;
    }

    public int getCaptureFps() {
        return captureFps;
    }

    public void setWhiteBalanceMode(String mode) {
        whiteBalanceMode = mode;
    }

    public String getWhiteBalanceMode() {
        return whiteBalanceMode;
    }

    public void setExposureMode(String mode) {
        exposureMode = mode;
    }

    public String getExposureMode() {
        return exposureMode;
    }

    public void setFocusMode(String mode) {
        focusMode = mode;
    }

    public String getFocusMode() {
        return focusMode;
    }

    public void setPowerLineFrequencyControlMode(String mode) {
        powerLineFrequencyControlMode = mode;
    }

    public String getPowerLineFrequencyControlMode() {
        return powerLineFrequencyControlMode;
    }

    public void setIndicatorMode(String mode) {
        indicatorMode = mode;
    }

    public String getIndicatorMode() {
        return indicatorMode;
    }

    public void setCaptureSize(int width, int height) {
        // A new array on each call, so an array returned earlier by getCaptureSize keeps the old
        // size.
        captureSize = new int[] {width, height};
    }

    public int[] getCaptureSize() {
        // Returns the stored array itself, so a caller that changes an element changes what later
        // calls return.
        return captureSize;
    }

    public boolean getIsReliable() {
        return reliable;
    }
}
