/*
 * Reports whether the device manager sees a headset attached, returning the manager's answer
 * unchanged; the field is final, so the manager cannot be swapped.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.device;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IDeviceManager;

public class DeviceIsHeadsetAttached {
    private final IDeviceManager deviceManager;

    public DeviceIsHeadsetAttached(IDeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    public boolean get() {
        return deviceManager.isHeadsetAttached();
    }
}
