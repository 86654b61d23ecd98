/*
 * Stand-in for the headset maker's SDK, which is not here: written from this project's callers.
 * It plays one headset, attached and detached through the static headset-side calls below.
 */
package com.epson.moverio.system;

import android.content.Context;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells whether the headset is attached and who it is, and reports attach and detach to the
 * registered callbacks. Callbacks work without open().
 */
public class DeviceManager {
    private static final List<HeadsetStateCallback> callbacks = new CopyOnWriteArrayList<>();
    private static boolean attached = false;
    private static String serialNumber = null;
    private static String productName = null;

    public DeviceManager(Context context) {
    }

    public void open() throws IOException {
    }

    public void close() {
    }

    public void release() {
    }

    public void registerHeadsetStateCallback(HeadsetStateCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterHeadsetStateCallback(HeadsetStateCallback callback) {
        callbacks.remove(callback);
    }

    public boolean isHeadsetAttached() {
        return attached;
    }

    /**
     * Null while no headset is attached.
     */
    public String getHeadsetSerialNumber() {
        return serialNumber;
    }

    /**
     * Null while no headset is attached.
     */
    public String getHeadsetProductName() {
        return productName;
    }

    /**
     * Headset side: the headset with this serial number and product name is plugged in.
     */
    public static void attachHeadset(String serialNumber, String productName) {
        DeviceManager.serialNumber = serialNumber;
        DeviceManager.productName = productName;
        attached = true;
        for (HeadsetStateCallback callback : callbacks) {
            callback.onHeadsetAttached();
        }
    }

    /**
     * Headset side: the headset is unplugged.
     */
    public static void detachHeadset() {
        attached = false;
        serialNumber = null;
        productName = null;
        for (HeadsetStateCallback callback : callbacks) {
            callback.onHeadsetDetached();
        }
    }
}
