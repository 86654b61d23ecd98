/*
 * Stand-in for the headset maker's SDK, which is not here: written from this project's callers.
 */
package com.epson.moverio.hardware.camera;

import android.content.Context;
import android.view.SurfaceHolder;

import com.epson.moverio.system.DeviceManager;

import java.io.IOException;

/**
 * Opens and closes the headset camera.
 */
public class CameraManager {
    private final Context context;

    public CameraManager(Context context) {
        this.context = context;
    }

    /**
     * Reports onCameraOpened. Throws while no headset is attached. The stand-in shows no preview,
     * so surfaceHolder is not used.
     */
    public CameraDevice open(CaptureStateCallback2 stateCallback, CaptureDataCallback dataCallback,
            SurfaceHolder surfaceHolder) throws IOException {
        if (!new DeviceManager(context).isHeadsetAttached()) {
            throw new IOException("No headset is attached.");
        }
        CameraDevice cameraDevice = new CameraDevice(stateCallback, dataCallback);
        stateCallback.onCameraOpened();
        return cameraDevice;
    }

    /**
     * Stops the capture and reports onCameraClosed.
     */
    public void close(CameraDevice cameraDevice) {
        cameraDevice.close();
    }

    public void release() {
    }
}
