package com.epson.moverio.unity.moveriobasicfunctionsdkplugin;

/**
 * Headset tap, motion and stationary detection callbacks, each passing one int.
 */
public interface IHeadsetSensorDataChangeListener {
    void onHeadsetTapDetect(int x);

    void onHeadsetMotionDetect(int x);

    void onHeadsetStationaryDetect(int x);
}
