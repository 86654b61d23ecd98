/*
 * Three callbacks for headset tap, motion and stationary detection, each passing an int accuracy.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin;

public interface IHeadsetSensorDataChangeListener {
    void onHeadsetTapDetect(int accuracy);

    void onHeadsetMotionDetect(int accuracy);

    void onHeadsetStationaryDetect(int accuracy);
}
