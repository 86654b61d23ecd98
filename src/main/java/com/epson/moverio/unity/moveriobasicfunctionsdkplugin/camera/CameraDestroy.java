/*
 * Asks the ICameraManager given at construction to destroy the camera; destroy() returns nothing.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ICameraManager;

public class CameraDestroy {
    private ICameraManager cameraManager;

    public CameraDestroy(final ICameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void destroy() {
        cameraManager.destroyCamera();
    }
}
