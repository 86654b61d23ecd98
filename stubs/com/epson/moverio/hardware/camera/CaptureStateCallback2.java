/*
 * Stand-in for the headset maker's SDK, which is not here: written from this project's callers.
 */
package com.epson.moverio.hardware.camera;

/**
 * Receives the headset camera's state changes.
 */
public interface CaptureStateCallback2 {
    void onCameraOpened();

    void onCameraClosed();

    void onCaptureStarted();

    void onCaptureStopped();

    void onPreviewStarted();

    void onPreviewStopped();

    void onRecordStarted();

    void onRecordStopped();

    void onPictureCompleted();
}
