/*
 * Declares the camera operations the wrapper forwards: an open that takes both a headset attach
 * listener and a camera state listener, close and destroy steps, capture start and stop with a
 * byte-array frame read, file-based picture and recording calls, and a property get and set.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper;

import android.content.Context;

import com.epson.moverio.hardware.camera.CameraProperty;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.ICameraStateChangeListener;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.IHeadsetAttachStateChangeListener;

import java.io.File;
import java.io.IOException;

public interface ICameraManager {
    void openCamera(Context context, IHeadsetAttachStateChangeListener attachListener, ICameraStateChangeListener listener) throws IOException;

    boolean isActiveCamera();

    void closeCamera();

    void destroyCamera();

    int startCapture();

    void stopCapture();

    byte[] getCameraCaptureData();

    int takePicture(File file);

    int startRecord(File file);

    void stopRecord();

    CameraProperty getCameraProperty();

    void setCameraProperty(CameraProperty property);
}
