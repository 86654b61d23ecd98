/*
 * Asks the ICameraManager given at construction to close the camera; close() returns nothing.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ICameraManager;

public class CameraClose {
    private ICameraManager cameraManager;

    public CameraClose(final ICameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void close() {
        cameraManager.closeCamera();
    }
}
