package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.ICameraProperty;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ICameraManager;

public class CameraProperty {
    private final ICameraManager cameraManager;

    public CameraProperty(final ICameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /**
     * Copies the hardware camera property into the caller's object. Returns false with the target
     * untouched when the manager has no property or the capture size is not a two-element array.
     */
    public boolean get(ICameraProperty cameraProperty) {
        com.epson.moverio.hardware.camera.CameraProperty getCameraProperty = cameraManager.getCameraProperty();

        if (getCameraProperty == null) {
            return false;
        }

        int[] captureSize = getCameraProperty.getCaptureSize();
        // Checked before any setter runs, so a bad size never leaves cameraProperty half filled.
        if (captureSize.length != 2) {
            return false;
        }

        cameraProperty.setCaptureSize(captureSize[0], captureSize[1]);
        cameraProperty.setBrightness(getCameraProperty.getBrightness());
        cameraProperty.setBrightnessMax(getCameraProperty.getBrightnessMax());
        cameraProperty.setBrightnessMin(getCameraProperty.getBrightnessMin());
        cameraProperty.setWhiteBalanceMode(getCameraProperty.getWhiteBalanceMode());
        cameraProperty.setGain(getCameraProperty.getGain());
        cameraProperty.setGainMax(getCameraProperty.getGainMax());
        cameraProperty.setGainMin(getCameraProperty.getGainMin());
        cameraProperty.setFocusDistance(getCameraProperty.getFocusDistance());
        cameraProperty.setFocusDistanceMax(getCameraProperty.getFocusDistanceMax());
        cameraProperty.setFocusDistanceMin(getCameraProperty.getFocusDistanceMin());
        cameraProperty.setExposureMode(getCameraProperty.getExposureMode());
        cameraProperty.setExposureStep(getCameraProperty.getExposureStep());
        cameraProperty.setExposureStepMax(getCameraProperty.getExposureStepMax());
        cameraProperty.setExposureStepMin(getCameraProperty.getExposureStepMin());
        cameraProperty.setFocusMode(getCameraProperty.getFocusMode());
        cameraProperty.setPowerLineFrequencyControlMode(getCameraProperty.getPowerLineFrequencyControlMode());
        cameraProperty.setCaptureFps(getCameraProperty.getCaptureFps());
        cameraProperty.setIndicatorMode(getCameraProperty.getIndicatorMode());

        return true;
    }

    /**
     * Every rejection path still calls setCameraProperty, passing null instead of a property.
     */
    public void set(ICameraProperty cameraProperty) {
        if (!cameraProperty.getIsReliable()) {
            cameraManager.setCameraProperty(null);
            return;
        }

        // Starts from the property the manager returns, so fields not written below, such as the
        // Max and Min limits, keep those values.
        com.epson.moverio.hardware.camera.CameraProperty setCameraProperty = cameraManager.getCameraProperty();
        if (setCameraProperty == null) {
            cameraManager.setCameraProperty(null);
            return;
        }

        int[] captureSize = cameraProperty.getCaptureSize();
        // Validated before any field changes, so a bad size leaves the fetched object unmodified.
        if (captureSize.length != 2) {
            cameraManager.setCameraProperty(null);
            return;
        }

        setCameraProperty.setBrightness(cameraProperty.getBrightness());
        setCameraProperty.setWhiteBalanceMode(cameraProperty.getWhiteBalanceMode());
        setCameraProperty.setGain(cameraProperty.getGain());
        setCameraProperty.setFocusDistance(cameraProperty.getFocusDistance());
        setCameraProperty.setExposureMode(cameraProperty.getExposureMode());
        setCameraProperty.setExposureStep(cameraProperty.getExposureStep());
        setCameraProperty.setFocusMode(cameraProperty.getFocusMode());
        setCameraProperty.setPowerLineFrequencyControlMode(cameraProperty.getPowerLineFrequencyControlMode());
        setCameraProperty.setCaptureFps(cameraProperty.getCaptureFps());
        setCameraProperty.setCaptureSize(captureSize[0], captureSize[1]);
        setCameraProperty.setIndicatorMode(cameraProperty.getIndicatorMode());

        cameraManager.setCameraProperty(setCameraProperty);
    }
}
