package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper;

import android.content.Context;

import com.epson.moverio.hardware.sensor.SensorData;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.IHeadsetAttachStateChangeListener;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.IHeadsetSensorDataChangeListener;

import java.io.IOException;
import java.util.Map;

/**
 * Unityからセンサに関する機能を利用するためのインターフェースです。
 */

public interface ISensorManager {
    /**
     * センサ機能を有効にします。
     * @param preActivity インスタンスの生成元Context
     * @param listener IHeadsetAttachStateChangeListener(ヘッドセットの接続状態を取得するリスナー)
     * @param sensorDataChangeListener IHeadsetSensorDataChangeListener(センサデータの変更を待ち受けるリスナー)
     * @exception IOException 初期化に失敗した場合
     */
    void openSensor(Context preActivity, IHeadsetAttachStateChangeListener listener, IHeadsetSensorDataChangeListener sensorDataChangeListener) throws IOException;


    /**
     * センサ機能が有効か否かを返します。
     * @return センサ機能が有効=true,無効=false
     */
    boolean isActiveSensor();

    /**
     * センサ機能を無効にします。
     */
    void closeSensor();

    /**
     * センサ機能のリソース解放を行います。
     */
    void destroySensor();

    /**
     * セットされたセンサのデータ一覧を返します。
     * @return センサのデータ一覧
     */
    Map<Integer, SensorData> getSensorData();
}
