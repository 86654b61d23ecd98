/*
 * Takes a picture into the given path through the injected ICameraManager; a status of 0 means
 * success.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ICameraManager;

import java.io.File;

public class CameraTakePicture {
    private ICameraManager cameraManager;

    public CameraTakePicture(final ICameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public boolean set(String filePath) {
        // The path is wrapped in a File without any check, and any nonzero status from takePicture
        // becomes false.
        return cameraManager.takePicture(new File(filePath)) == 0;
    }
}
