/*
 * Stand-in for the headset maker's SDK, which is not here: written from this project's callers.
 */
package com.epson.moverio.hardware.camera;

/**
 * Receives each captured frame. The array is the camera's own buffer, refilled by the next frame.
 */
public interface CaptureDataCallback {
    void onCaptureData(long timestamp, byte[] data);
}
