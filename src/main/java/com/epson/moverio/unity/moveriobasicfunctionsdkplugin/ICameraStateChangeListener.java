/*
 * One no-argument callback per camera event; only property-set completion carries a result, as a
 * success flag.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin;

public interface ICameraStateChangeListener {

    void onCaptureData();

    void onPictureCompleted();

    void onRecordStarted();

    void onRecordStopped();

    void onCaptureStopped();

    void onSetPropertyCompleted(boolean success);

    void onCameraOpened();

    void onCameraClosed();

}
