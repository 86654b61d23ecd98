/*
 * Asks the injected ICameraManager to stop capturing; set() returns nothing, so no status reaches
 * the caller.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ICameraManager;

public class CameraStopCapture {
    private ICameraManager cameraManager;

    public CameraStopCapture(final ICameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void set() {
        cameraManager.stopCapture();
    }
}
