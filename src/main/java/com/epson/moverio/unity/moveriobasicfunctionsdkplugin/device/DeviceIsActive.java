/*
 * Reports the device manager's active flag unchanged; the field is final, so each instance keeps
 * querying the manager it was built with.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.device;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IDeviceManager;

public class DeviceIsActive {
    private final IDeviceManager deviceManager;

    public DeviceIsActive(IDeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    public boolean get() {
        return deviceManager.isActiveDevice();
    }
}
