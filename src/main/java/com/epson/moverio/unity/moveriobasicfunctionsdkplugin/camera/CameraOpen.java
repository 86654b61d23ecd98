/*
 * Opens the camera through the injected ICameraManager, passing the Android context, a headset
 * attach listener and a camera state listener. An IOException is logged under the class's simple
 * name and becomes a false result, so callers see success only as a boolean.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera;

import android.content.Context;
import android.util.Log;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.ICameraStateChangeListener;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.IHeadsetAttachStateChangeListener;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ICameraManager;

import java.io.IOException;

public class CameraOpen {
    private ICameraManager cameraManager;
    private final String tag = CameraOpen.class.getSimpleName();

    public CameraOpen(final ICameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public boolean open(final Context context, final IHeadsetAttachStateChangeListener headsetAttachStateChangeListener, final ICameraStateChangeListener cameraStateChangeListener) {
        // Only IOException is caught, and it is logged without the exception itself; any other
        // exception from openCamera reaches the caller.
        try {
            cameraManager.openCamera(context, headsetAttachStateChangeListener, cameraStateChangeListener);
            return true;
        } catch (IOException e) {
            Log.e(tag,"CameraManager open failed.");
            return false;
        }
    }
}
