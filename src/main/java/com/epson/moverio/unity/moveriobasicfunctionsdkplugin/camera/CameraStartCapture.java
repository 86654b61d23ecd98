/*
 * Asks the injected ICameraManager to start capturing and reports success only when it returns 0.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ICameraManager;

public class CameraStartCapture {
    private ICameraManager cameraManager;

    public CameraStartCapture(final ICameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public boolean set() {
        return cameraManager.startCapture() == 0;
    }
}
