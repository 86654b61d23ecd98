/*
 * Opens a fixed set of headset sensors through the Moverio SensorManager, with this adapter as
 * their listener, and keeps the latest reading of each sensor type in a map keyed by type. Each
 * change is stored first and then forwarded to a HeadsetSensorState, if one was given. Six types
 * must open, or the adapter closes and rethrows; eight more are tried one by one and skipped if
 * they fail.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.epson.moverio.hardware.sensor.SensorData;
import com.epson.moverio.hardware.sensor.SensorDataListener;
import com.epson.moverio.hardware.sensor.SensorManager;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.HeadsetSensorState;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * SensorManagerをUnityから利用できるようにしたラッパークラスです。
 */

public class SensorManagerAdapter extends Adapter implements SensorDataListener {
    private final String tag = SensorManagerAdapter.class.getSimpleName();
    private SensorManager sensorManager;
    private HeadsetSensorState headsetSensorState;
    /**
     * Holds the newest SensorData for each type, and a repeated type overwrites the earlier entry;
     * it is cleared on close.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Integer, SensorData> sensorDataMap = new HashMap<>();

    public void open(Context preActivity, HeadsetSensorState headsetSensorState) throws IOException {
        if(isOpen()) {
            return;
        }

        this.headsetSensorState = headsetSensorState;
        sensorManager = new SensorManager(preActivity);
        // Raised before any sensor is opened, so a failure can call close() to shut everything
        // down.
        setOpen(true);

        // 必須のセンサ。openに失敗した場合はcloseして例外を投げる
        try {
            sensorManager.open(1, this);
            sensorManager.open(2, this);
            sensorManager.open(4, this);
            sensorManager.open(10, this);
            sensorManager.open(9, this);
            sensorManager.open(11, this);
        } catch (IOException e) {
            // If, say, the third required open fails, the first two are already open; close() runs
            // the full shutdown before the exception is rethrown.
            close();
            throw e;
        }

        // サポートされていないセンサをopenしようとした場合、
        // IOExceptionが発生するが、無視して処理を継続する
        // Each of the eight is tried on its own, so a failure skips none of the others. The
        // adapter stays open.
        for (int type : new int[] {5, 15, 35, 16, 14, 8193, 30, 29}) {
            try {
                sensorManager.open(type, this);
            }
            catch (IOException e) {
                Log.i(tag, "An unsupported sensor was opened.");
            }
        }
    }

    public void close() {
        if(!isOpen()) {
            return;
        }

        if(sensorDataMap != null) {
            sensorDataMap.clear();
        }

        if(sensorManager != null) {
            sensorManager.close(this);
            sensorManager.release();
            sensorManager = null;
        }

        setOpen(false);
    }

    public Map<Integer, SensorData> getSensorData() {
        // Returns the map itself rather than a copy, so the caller sees later readings and, after
        // close, an empty map.
        return sensorDataMap;
    }

    //region SensorDataListener

    @Override
    public void onSensorDataChanged(SensorData sensorData) {
        // The reading is stored before the null check, so getSensorData has data even when no
        // HeadsetSensorState was passed.
        sensorDataMap.put(sensorData.type, sensorData);

        if(headsetSensorState == null) {
            return;
        }

        headsetSensorState.headsetSensorDataChanged(sensorData);
    }

    //endregion
}
