/*
 * Wraps the Moverio AudioManager in an open/close lifecycle so Unity-side callers get volume,
 * microphone gain and output-device controls. open creates and opens the manager, and close closes
 * and releases it. Every other method checks the open flag first and returns -1 while closed;
 * otherwise it passes the AudioManager result straight through. setDeviceMode is the one call that
 * may reopen the manager, or close the whole adapter, as a side effect.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.adapter;

import android.content.Context;

import com.epson.moverio.hardware.audio.AudioManager;

import java.io.IOException;

/**
 * AudioManagerをUnityから利用できるようにしたラッパークラスです。
 */

public class AudioManagerAdapter extends Adapter {
    /**
     * Created in open and set back to null in close; the other methods rely on the open flag, not
     * on a null check of this field.
     */
    private AudioManager audioManager = null;

    /**
     * A call while already open returns at once, keeping the existing manager and ignoring the
     * passed Context.
     */
    public void open(Context preActivity) throws IOException {
        if(isOpen()) {
            return;
        }

        audioManager = new AudioManager(preActivity);
        // The flag is raised before audioManager.open() so that, on failure, close() does not
        // return early and the half-built manager is still closed and released before the
        // exception is rethrown.
        setOpen(true);

        try {
            audioManager.open();
        } catch (IOException e) {
            close();
            throw e;
        }
    }

    public void close() {
        if(!isOpen()) {
            return;
        }

        if(audioManager != null) {
            audioManager.close();
            audioManager.release();
            audioManager = null;
        }

        setOpen(false);
    }

    //region Audio Interface

    /**
     * 音源の音量を取得します。
     * @return 音源の音量(ステップ)、失敗時は-1
     */
    public int getVolume() {
        // While closed, -1 is returned without touching audioManager, which is null at that point.
        if(!isOpen()) {
            return -1;
        }

        return audioManager.getVolume();
    }

    /**
     * 音源の音量を設定します。
     * @param step 音量(ステップ)
     * @return 設定結果、失敗時は-1
     */
    public int setVolume(int step) {
        if(!isOpen()) {
            return -1;
        }

        return audioManager.setVolume(step);
    }

    /**
     * 音量の最小値(ステップ)を取得します。
     * @return 音量の最小値(ステップ)、失敗時は-1
     */
    public int getVolumeMin() {
        if(!isOpen()) {
            return -1;
        }

        return audioManager.getVolumeMin();
    }

    /**
     * 音量の最大値(ステップ)を取得します。
     * @return 音量の最大値(ステップ)、失敗時は-1
     */
    public int getVolumeMax() {
        if(!isOpen()) {
            return -1;
        }

        return audioManager.getVolumeMax();
    }

    /**
     * 音量の制限モードを設定します。
     * @param mode 制限モード
     * @return 設定結果、失敗時は-1
     */
    public int setVolumeLimitMode(int mode) {
        if(!isOpen()) {
            return -1;
        }

        return audioManager.setVolumeLimitMode(mode);
    }

    /**
     * 音声出力のデバイスモードを取得します。
     * @return デバイスモード、失敗時は-1
     */
    public int getDeviceMode() {
        if(!isOpen()) {
            return -1;
        }

        return audioManager.getDeviceMode();
    }

    /**
     * 音声出力のデバイスモードを変更します。
     * @param mode デバイスモード
     * @return 設定結果、失敗時は-1
     */
    public int setDeviceMode(int mode) {
        if(!isOpen()) {
            return -1;
        }

        // モードが変わった場合はAudioManagerを再度openする。失敗時はcloseする
        int oldMode = audioManager.getDeviceMode();
        // oldMode must be read before the change, because afterwards the manager reports the new
        // mode. Example: old mode 0, request 1 and a result other than -1 means the manager is
        // reopened; a request for 0 when already 0 skips the reopen.
        int ret = audioManager.setDeviceMode(mode);
        if(ret != -1) {
            if(mode != oldMode) {
                try {
                    audioManager.open();
                } catch (IOException e) {
                    // A failed reopen closes the whole adapter, but ret from setDeviceMode is
                    // still returned, so later calls give -1 until open is called again.
                    close();
                }
            }
        }

        return ret;
    }

    /**
     * マイクのゲインのステップ値を取得します。
     * @return ステップ値、失敗時は-1
     */
    public int getGainStep() {
        if(!isOpen()) {
            return -1;
        }

        return audioManager.getGainStep();
    }

    /**
     * マイクのゲインのステップ値を設定します。
     * @param step ステップ値
     * @return 設定結果、失敗時は-1
     */
    public int setGainStep(int step) {
        if(!isOpen()) {
            return -1;
        }

        return audioManager.setGainStep(step);
    }

    /**
     * マイクのゲインのステップ値の最小値を取得します。
     * @return ステップ値最小値、失敗時は-1
     */
    public int getGainStepMin() {
        if(!isOpen()) {
            return -1;
        }

        return audioManager.getGainStepMin();
    }

    /**
     * マイクのゲインのステップ値の最大値を取得します。
     * @return ステップ値最大値、失敗時は-1
     */
    public int getGainStepMax() {
        if(!isOpen()) {
            return -1;
        }

        return audioManager.getGainStepMax();
    }

    //endregion
}
