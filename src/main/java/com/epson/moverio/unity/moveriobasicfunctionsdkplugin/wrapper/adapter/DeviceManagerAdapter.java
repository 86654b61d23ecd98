/*
 * Wraps the Moverio DeviceManager so Unity can ask whether a headset is attached and read its
 * serial number and product name. open creates and opens the manager, close closes and releases
 * it, and while closed the queries return false or an empty string.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.adapter;

import android.content.Context;

import com.epson.moverio.system.DeviceManager;

import java.io.IOException;

/**
 * DeviceManagerをUnityから利用できるようにしたラッパークラスです。
 */

public class DeviceManagerAdapter extends Adapter {
    private DeviceManager deviceManager = null;

    public void open(Context preActivity) throws IOException {
        if(isOpen()) {
            return;
        }

        deviceManager = new DeviceManager(preActivity);
        // Set before deviceManager.open() so that close() on failure still closes and releases the
        // manager.
        setOpen(true);

        try {
            deviceManager.open();
        } catch (IOException e) {
            close();
            throw e;
        }
    }

    public void close()
    {
        if(!isOpen()) {
            return;
        }

        if(deviceManager != null) {
            deviceManager.close();
            deviceManager.release();
            deviceManager = null;
        }

        setOpen(false);
    }

    //region Device Interface

    /**
     * ヘッドセットの接続状態を取得します。
     * @return 接続されている場合:true,　接続されていない場合:false
     */
    public boolean isHeadsetAttached() {
        // Checks the manager reference instead of the open flag; open and close set and clear both
        // together, so while closed this reports false without calling the manager.
        if(deviceManager != null) {
            return deviceManager.isHeadsetAttached();
        }

        return false;
    }

    /**
     * ヘッドセットのシリアル番号を取得します。
     * @return ヘッドセットのシリアル番号、未オープン時は空文字
     */
    public String getHeadsetSerialNumber() {
        if(!isOpen()) {
            return "";
        }

        return deviceManager.getHeadsetSerialNumber();
    }

    /**
     * ヘッドセットの製品名を取得します。
     * @return ヘッドセットの製品名、未オープン時は空文字
     */
    public String getHeadsetProductName() {
        if(!isOpen()) {
            return "";
        }

        return deviceManager.getHeadsetProductName();
    }

    //endregion
}
