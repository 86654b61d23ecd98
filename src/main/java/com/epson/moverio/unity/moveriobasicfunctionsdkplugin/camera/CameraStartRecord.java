/*
 * Starts recording to the given path through the injected ICameraManager; a status of 0 means
 * success.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ICameraManager;

import java.io.File;

public class CameraStartRecord {
    private ICameraManager cameraManager;

    public CameraStartRecord(final ICameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public boolean set(String filePath) {
        // The path is wrapped in a File without any check; a null path makes the File constructor
        // throw NullPointerException.
        return cameraManager.startRecord(new File(filePath)) == 0;
    }
}
