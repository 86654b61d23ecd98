/*
 * Reads the headset serial number from the device manager and returns it as a string that is never
 * null.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.device;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IDeviceManager;

public class DeviceHeadsetSerialNumber {
    private IDeviceManager deviceManager;

    public DeviceHeadsetSerialNumber(IDeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    public String get() {
        String serialNumber = deviceManager.getHeadsetSerialNumber();

        // When the manager returns null, this returns the empty string, so callers can test the
        // length instead of checking for null.
        if (serialNumber == null) {
            return "";
        }
        return serialNumber;
    }
}
