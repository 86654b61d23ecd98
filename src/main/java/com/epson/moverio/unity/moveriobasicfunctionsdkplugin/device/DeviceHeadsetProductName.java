/*
 * Reads the headset product name from the device manager and returns it as a string that is never
 * null.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.device;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IDeviceManager;

public class DeviceHeadsetProductName {
    private IDeviceManager deviceManager;

    public DeviceHeadsetProductName(IDeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    public String get() {
        String name = deviceManager.getHeadsetProductName();

        // When the manager returns null, this returns the empty string, so callers need no null
        // check.
        if (name == null) {
            return "";
        }
        return name;
    }
}
