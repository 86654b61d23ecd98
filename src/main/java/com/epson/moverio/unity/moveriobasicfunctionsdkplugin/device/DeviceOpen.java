/*
 * Opens the device through the injected manager and turns the outcome into a boolean: true when
 * openDevice returns normally, false when it throws an IOException.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.device;

import android.content.Context;
import android.util.Log;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.IHeadsetAttachStateChangeListener;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IDeviceManager;

import java.io.IOException;

public class DeviceOpen {
    private final String tag = DeviceOpen.class.getSimpleName();
    private IDeviceManager deviceManager;

    public DeviceOpen(IDeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    /**
     * The context and listener reach the manager unchanged, and only IOException is caught, so any
     * other exception reaches the caller.
     */
    public boolean open(Context context, IHeadsetAttachStateChangeListener listener) {
        try
        {
            deviceManager.openDevice(context, listener);
            return true;
        } catch (IOException e)
        {
            // The exception is neither rethrown nor logged in detail; only a fixed message is
            // logged under this class's simple name.
            Log.e(tag, "DeviceManager open failed.");
            return false;
        }
    }
}
