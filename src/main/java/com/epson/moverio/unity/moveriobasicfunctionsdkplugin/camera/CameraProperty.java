/*
 * Copies camera settings between the device property object held by the ICameraManager and a
 * caller-supplied ICameraProperty. get() fills the caller's object from the device, including the
 * max and min ranges. set() starts from a fresh device property, overwrites only the adjustable
 * values and hands that object back to the manager. Both methods reject a capture size that is not
 * a two-element array.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.ICameraProperty;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ICameraManager;

public class CameraProperty {
    private final ICameraManager cameraManager;

    public CameraProperty(final ICameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /**
     * Returns false and leaves cameraProperty untouched when the manager has no property or the
     * size is malformed; otherwise every field is written and the result is true.
     */
    public boolean get(ICameraProperty cameraProperty) {
        com.epson.moverio.hardware.camera.CameraProperty deviceProperty = cameraManager.getCameraProperty();

        if (deviceProperty == null) {
            return false;
        }

        int[] captureSize = deviceProperty.getCaptureSize();
        // The size must be exactly width and height; for example {640, 480} is accepted, while an
        // empty or three-element array aborts before any field is copied.
        if (captureSize.length != 2) {
            return false;
        }

        cameraProperty.setCaptureSize(captureSize[0], captureSize[1]);
        // Current values are copied along with their max and min bounds, so the caller gets each
        // setting's allowed range in the same call.
        cameraProperty.setBrightness(deviceProperty.getBrightness());
        cameraProperty.setBrightnessMax(deviceProperty.getBrightnessMax());
        cameraProperty.setBrightnessMin(deviceProperty.getBrightnessMin());
        cameraProperty.setWhiteBalanceMode(deviceProperty.getWhiteBalanceMode());
        cameraProperty.setGain(deviceProperty.getGain());
        cameraProperty.setGainMax(deviceProperty.getGainMax());
        cameraProperty.setGainMin(deviceProperty.getGainMin());
        cameraProperty.setFocusDistance(deviceProperty.getFocusDistance());
        cameraProperty.setFocusDistanceMax(deviceProperty.getFocusDistanceMax());
        cameraProperty.setFocusDistanceMin(deviceProperty.getFocusDistanceMin());
        cameraProperty.setExposureMode(deviceProperty.getExposureMode());
        cameraProperty.setExposureStep(deviceProperty.getExposureStep());
        cameraProperty.setExposureStepMax(deviceProperty.getExposureStepMax());
        cameraProperty.setExposureStepMin(deviceProperty.getExposureStepMin());
        cameraProperty.setFocusMode(deviceProperty.getFocusMode());
        cameraProperty.setPowerLineFrequencyControlMode(deviceProperty.getPowerLineFrequencyControlMode());
        cameraProperty.setCaptureFps(deviceProperty.getCaptureFps());
        cameraProperty.setIndicatorMode(deviceProperty.getIndicatorMode());

        return true;
    }

    /**
     * Each failure path still calls setCameraProperty, passing null instead of a property, so the
     * manager is always called exactly once per set().
     */
    public void set(ICameraProperty cameraProperty) {
        // An object the caller marks as not reliable is never copied onto the device property.
        if (!cameraProperty.getIsReliable()) {
            cameraManager.setCameraProperty(null);
            return;
        }

        // The device's current property is the base object, so any field not overwritten below
        // keeps its device value.
        com.epson.moverio.hardware.camera.CameraProperty deviceProperty = cameraManager.getCameraProperty();
        if (deviceProperty == null) {
            cameraManager.setCameraProperty(null);
            return;
        }

        // The size array is checked before any field is written, so a malformed size leaves the
        // device property unchanged.
        int[] captureSize = cameraProperty.getCaptureSize();
        if (captureSize.length != 2) {
            cameraManager.setCameraProperty(null);
            return;
        }

        // The max and min fields that get() reads are not written back here; only the adjustable
        // values and the capture size are copied.
        deviceProperty.setBrightness(cameraProperty.getBrightness());
        deviceProperty.setWhiteBalanceMode(cameraProperty.getWhiteBalanceMode());
        deviceProperty.setGain(cameraProperty.getGain());
        deviceProperty.setFocusDistance(cameraProperty.getFocusDistance());
        deviceProperty.setExposureMode(cameraProperty.getExposureMode());
        deviceProperty.setExposureStep(cameraProperty.getExposureStep());
        deviceProperty.setFocusMode(cameraProperty.getFocusMode());
        deviceProperty.setPowerLineFrequencyControlMode(cameraProperty.getPowerLineFrequencyControlMode());
        deviceProperty.setCaptureFps(cameraProperty.getCaptureFps());
        deviceProperty.setCaptureSize(captureSize[0], captureSize[1]);
        deviceProperty.setIndicatorMode(cameraProperty.getIndicatorMode());

        // The changed property is handed back explicitly; changes made to deviceProperty above
        // only reach the manager through this call.
        cameraManager.setCameraProperty(deviceProperty);
    }
}
