/*
 * Passes a destroy request straight to the injected device manager; it adds no state check or
 * error handling, so any exception reaches the caller.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.device;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IDeviceManager;

public class DeviceDestroy {
    private IDeviceManager deviceManager;

    public DeviceDestroy(IDeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    public void destroy() {
        deviceManager.destroyDevice();
    }
}
