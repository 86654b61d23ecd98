/*
 * Checks that the plugin factory serves an object for each known key, caches it per factory, and
 * answers null for an unknown or null key.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SDKPluginFactoryTest extends UnityCaller {
    /**
     * Every key the factory is expected to serve; the class of each key's object must have the key
     * as its simple name.
     */
    private static final String[] KEYS = {
            "AudioOpen", "AudioIsActive", "AudioClose", "AudioDestroy", "AudioVolume", "AudioVolumeMin",
            "AudioVolumeMax", "AudioVolumeLimitMode", "AudioDeviceMode", "AudioGainStep", "AudioGainStepMin",
            "AudioGainStepMax", "DisplayOpen", "DisplayIsActive", "DisplayClose", "DisplayDestroy",
            "DisplayBrightness", "DisplayBrightnessMode", "DisplayMode", "DisplayState",
            "DisplayScreenHorizontalShiftStep", "DisplayScreenHorizontalShiftStepMin",
            "DisplayScreenHorizontalShiftStepMax", "SensorOpen", "SensorIsActive", "SensorClose", "SensorDestroy",
            "SensorAcc", "SensorMag", "SensorGyro", "SensorLight", "SensorLinearAcc", "SensorGravity",
            "SensorRotation", "SensorGameRotation", "SensorAccUncalibrated", "SensorGyroUncalibrated",
            "SensorMagUncalibrated", "SensorAccAccuracy", "SensorMagAccuracy", "SensorGyroAccuracy",
            "SensorLightAccuracy", "SensorGravityAccuracy", "SensorLinearAccAccuracy", "SensorRotationAccuracy",
            "SensorGameRotationAccuracy", "SensorAccUncalibratedAccuracy", "SensorGyroUncalibratedAccuracy",
            "SensorMagUncalibratedAccuracy", "DeviceOpen", "DeviceIsActive", "DeviceClose", "DeviceDestroy",
            "DeviceIsHeadsetAttached", "DeviceHeadsetSerialNumber", "DeviceHeadsetProductName", "CameraOpen",
            "CameraIsActive", "CameraClose", "CameraDestroy", "CameraStartCapture", "CameraStopCapture",
            "CameraCaptureData", "CameraTakePicture", "CameraStartRecord", "CameraStopRecord", "CameraProperty"};

    @Test
    public void handsOutOneCachedObjectPerKeyAndNullForAnUnknownKey() {
        for (String key : KEYS) {
            Object instance = factory.getInstance(key);
            // The simple class name matching the key shows that the factory maps each key to its
            // own class.
            assertEquals(key, instance.getClass().getSimpleName());
            // A second lookup on the same factory returns the identical object, not a new one.
            assertSame(instance, factory.getInstance(key));
            // A new factory builds its own object, so the cache belongs to each factory instance.
            assertNotSame(instance, new SDKPluginFactory().getInstance(key));
        }
        // A key outside the list gives null rather than an exception.
        assertNull(factory.getInstance("AudioMute"));
        // A null key is also answered with null instead of throwing.
        assertNull(factory.getInstance(null));
    }
}
