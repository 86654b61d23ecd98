/*
 * Adapts the Moverio CameraManager for Unity. open creates the manager and opens a CameraDevice
 * with this object registered for capture-state and capture-data callbacks, and those callbacks
 * forward events to an ICameraStateChangeListener. Frames arriving in onCaptureData are copied
 * into a one-frame cache that getCaptureData reads, so a caller can fetch the latest frame after
 * being told one arrived. Capture, picture, record and property calls act only between open and
 * close; while closed they return -1 or null, or do nothing.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.adapter;

import android.content.Context;

import com.epson.moverio.hardware.camera.CameraDevice;
import com.epson.moverio.hardware.camera.CameraManager;
import com.epson.moverio.hardware.camera.CameraProperty;
import com.epson.moverio.hardware.camera.CaptureDataCallback;
import com.epson.moverio.hardware.camera.CaptureStateCallback2;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.ICameraStateChangeListener;

import java.io.File;
import java.io.IOException;

/**
 * CameraManagerをUnityから利用できるようにしたラッパークラスです。
 */

public class CameraManagerAdapter extends Adapter implements CaptureStateCallback2, CaptureDataCallback {
    private CameraManager cameraManager;
    private CameraDevice cameraDevice;
    private ICameraStateChangeListener listener;
    /**
     * Holds only the most recent frame, because each onCaptureData replaces the reference. close
     * does not clear it, but getCaptureData returns null while closed.
     */
    private byte[] captureData;

    public void open(Context preActivity, ICameraStateChangeListener listener) throws IOException {
        if(isOpen()) {
            return;
        }

        // Stored before the device is opened, so callbacks from the device already have a listener
        // to reach.
        this.listener = listener;
        cameraManager = new CameraManager(preActivity);
        // Raised before opening so that close() on failure performs the cleanup instead of
        // returning early.
        setOpen(true);

        try {
            // Passing this twice registers the adapter as both the CaptureStateCallback2 and the
            // CaptureDataCallback.
            cameraDevice = cameraManager.open(this, this, null);
        }
        catch (IOException e) {
            close();
            throw e;
        }
    }

    public void close() {
        if(!isOpen()) {
            return;
        }

        if(cameraDevice != null) {
            // Capture is stopped before the device is handed back to the manager, and the device
            // is closed before the manager is released.
            cameraDevice.stopCapture();
        }

        if(cameraManager != null) {
            if (cameraDevice != null) {
                cameraManager.close(cameraDevice);
            }
            cameraManager.release();
            cameraManager = null;
        }

        cameraDevice = null;

        setOpen(false);
    }

    //region Camera Interface

    /**
     * カメラの映像キャプチャを開始します。
     * @return カメラデバイスの処理結果、カメラが開かれていない場合は-1
     */
    public int startCapture() {
        if(!isOpen()) {
            return -1;
        }

        return cameraDevice.startCapture();
    }

    /**
     * カメラの映像キャプチャを停止します。
     * カメラが開かれていない場合は何もしません。
     */
    public void stopCapture() {
        if(!isOpen()) {
            return;
        }

        cameraDevice.stopCapture();
    }

    /**
     * startCaptureで取得したキャプチャデータをキャッシュから取得します。
     * @return キャッシュされたキャプチャデータ, なければnull
     */
    public byte[] getCaptureData() {
        if(!isOpen()) {
            return null;
        }

        return captureData;
    }

    public int takePicture(File file) {
        if(!isOpen()) {
            return -1;
        }

        return cameraDevice.takePicture(file);
    }
    
    public int startRecord(File file) {
        if(!isOpen()) {
            return -1;
        }

        return cameraDevice.startRecord(file);
    }

    public void stopRecord() {
        if(!isOpen()) {
            return;
        }

        cameraDevice.stopRecord();
    }

    /**
     * カメラデバイスのプロパティを取得します。
     * 開けていない場合はnullを返します。
     * @return カメラプロパティ
     */
    public CameraProperty getCameraProperty() {
        if(!isOpen()) {
            return null;
        }

        return cameraDevice.getProperty();
    }

    /**
     * カメラデバイスのプロパティを設定し、結果をリスナーに通知します。
     * @param cameraProperty カメラデバイスのプロパティ
     */
    public void setCameraProperty(CameraProperty cameraProperty) {
        int retValue = -1;

        // When the adapter is closed or the property is null, the device is not called and
        // retValue stays -1.
        if(isOpen() && cameraProperty != null) {
            retValue = cameraDevice.setProperty(cameraProperty);
        }

        // 設定結果を通知する(未オープンまたはプロパティがnullの場合は失敗)
        if (listener != null) {
            // Only a return of exactly 0 counts as success, so any other value, including -1, is
            // reported as false.
            listener.onSetPropertyCompleted(retValue == 0);
        }
    }
    //endregion

    //region CaptureStateCallback2/CaptureDataCallback
    @Override
    public void onCameraOpened() {
        if(listener != null) {
            listener.onCameraOpened();
        }
    }

    @Override
    public void onCameraClosed() {
        if(listener != null) {
            listener.onCameraClosed();
        }
    }

    /**
     * Capture start is not forwarded; the listener learns of capture through onCaptureData and
     * onCaptureStopped instead.
     */
    @Override
    public void onCaptureStarted() {
        // 処理なし
    }

    @Override
    public void onCaptureStopped() {
        if(listener != null) {
            listener.onCaptureStopped();
        }
    }

    @Override
    public void onPreviewStarted() {
        // 処理なし
    }

    @Override
    public void onPreviewStopped() {
        // 処理なし
    }

    public void onRecordStarted() {
        if(listener != null) {
            listener.onRecordStarted();
        }
    }

    public void onRecordStopped() {
        if(listener != null) {
            listener.onRecordStopped();
        }
    }

    public void onPictureCompleted() {
        if(listener != null) {
            listener.onPictureCompleted();
        }
    }

    /**
     * Called for each frame of captured data.
     */
    @Override
    public void onCaptureData(long timestamp, byte[] data) {
        // A fresh array per frame means a caller still holding an earlier result from
        // getCaptureData keeps that frame unchanged when the next one arrives.
        byte[] tmpData = new byte[data.length];

        // 受信したデータをコピーしてキャッシュする
        System.arraycopy(data, 0, tmpData, 0, data.length);

        this.captureData = tmpData;

        if(listener != null) {
            listener.onCaptureData();
        }
    }
    //endregion
}
