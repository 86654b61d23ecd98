/*
 * Declares the camera settings a caller can read and write. Brightness, gain and focus distance
 * each have a value setter, min and max setters and a getter, and exposure step has the same
 * setters and a getter. Modes are passed as strings, and capture size is set as width and height
 * but read back as an int array.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin;

public interface ICameraProperty {

    void setBrightness(int value);

    void setBrightnessMin(int min);

    void setBrightnessMax(int max);

    int getBrightness();

    void setWhiteBalanceMode(String mode);

    String getWhiteBalanceMode();

    void setGain(int value);

    void setGainMin(int min);

    void setGainMax(int max);

    int getGain();

    void setFocusDistance(int value);

    void setFocusDistanceMin(int min);

    void setFocusDistanceMax(int max);

    int getFocusDistance();

    void setExposureMode(String mode);

    void setExposureStepMin(int min);

    void setExposureStepMax(int max);

    void setExposureStep(int step);

    int getExposureStep();

    String getExposureMode();

    String getFocusMode();

    void setFocusMode(String mode);

    void setCaptureSize(int width, int height);

    int[] getCaptureSize();

    String getPowerLineFrequencyControlMode();

    void setPowerLineFrequencyControlMode(String mode);

    int getCaptureFps();

    void setCaptureFps(int fps);

    boolean getIsReliable();

    String getIndicatorMode();

    void setIndicatorMode(String mode);

}
