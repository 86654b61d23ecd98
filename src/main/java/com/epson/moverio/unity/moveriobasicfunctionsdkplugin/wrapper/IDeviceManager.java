/*
 * Declares the device operations the wrapper forwards: an open with a headset attach listener,
 * close and destroy steps, and queries for headset attachment, serial number and product name.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper;

import android.content.Context;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.IHeadsetAttachStateChangeListener;

import java.io.IOException;

public interface IDeviceManager {
    void openDevice(Context context, IHeadsetAttachStateChangeListener listener)
            throws IOException;

    boolean isActiveDevice();

    void closeDevice();

    void destroyDevice();

    boolean isHeadsetAttached();

    String getHeadsetSerialNumber();

    String getHeadsetProductName();
}
