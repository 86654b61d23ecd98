/*
 * Fetches the latest capture bytes from the injected ICameraManager and swaps a null result for an
 * empty array.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ICameraManager;

public class CameraCaptureData {
    private ICameraManager cameraManager;

    public CameraCaptureData(final ICameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public byte[] get() {
        byte[] captureData = cameraManager.getCameraCaptureData();

        // Because of this branch, get() never returns null: callers can check for length 0
        // instead.
        if (captureData == null) {
            return new byte[0];
        }

        return captureData;
    }
}
