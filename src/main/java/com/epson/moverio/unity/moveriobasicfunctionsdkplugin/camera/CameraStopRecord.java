/*
 * Asks the injected ICameraManager to stop recording; set() returns nothing, so no status reaches
 * the caller.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ICameraManager;

public class CameraStopRecord {
    private ICameraManager cameraManager;

    public CameraStopRecord(final ICameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void set() {
        cameraManager.stopRecord();
    }
}
