/*
 * Forwards a close request to the device manager it was given, with no state check or error
 * handling of its own.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.device;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IDeviceManager;

public class DeviceClose {
    private IDeviceManager deviceManager;

    public DeviceClose(IDeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    public void close() {
        deviceManager.closeDevice();
    }
}
