/*
 * Reports whether the injected ICameraManager says the camera is active, returning its boolean
 * unchanged.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ICameraManager;

public class CameraIsActive {
    private final ICameraManager cameraManager;

    public CameraIsActive(final ICameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public boolean get() {
        return cameraManager.isActiveCamera();
    }
}
