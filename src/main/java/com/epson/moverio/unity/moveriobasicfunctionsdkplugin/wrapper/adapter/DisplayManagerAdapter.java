/*
 * Wraps the Moverio DisplayManager for Unity, covering backlight brightness and its mode, display
 * mode and state, and the side-by-side horizontal shift with its bounds. open creates and opens
 * the manager, and close closes and releases it. Every other method checks the open flag, returns
 * -1 while closed and otherwise returns the DisplayManager result unchanged. The shift methods add
 * a Display prefix to DisplayManager's screen-shift method names, while the brightness methods
 * drop the Display prefix used in IDisplayManager.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.adapter;

import android.content.Context;

import com.epson.moverio.hardware.display.DisplayManager;

import java.io.IOException;

public class DisplayManagerAdapter extends Adapter {
    /**
     * Created in open and set back to null in close; the other methods rely on the open flag
     * rather than checking this for null.
     */
    private DisplayManager displayManager = null;

    /**
     * Repeated calls while already open return at once and keep the existing manager.
     */
    public void open(Context preActivity) throws IOException {
        if(isOpen()) {
            return;
        }

        displayManager = new DisplayManager(preActivity);
        // Raised before displayManager.open() so that close() on failure does not return early; it
        // then closes and releases the manager and lowers the flag before the exception is
        // rethrown.
        setOpen(true);

        try {
            displayManager.open();
        } catch (IOException e) {
            close();
            throw e;
        }
    }

    public void close() {
        if(!isOpen()) {
            return;
        }

        if(displayManager != null) {
            // The manager is closed before it is released, then dropped so that a later open
            // builds a new one.
            displayManager.close();
            displayManager.release();
            displayManager = null;
        }

        setOpen(false);
    }

    //region Display Interface

    /**
     * ヘッドセットのバックライトの輝度を取得します。
     * @return ステップ値、失敗時は-1
     */
    public int getBrightness() {
        // -1 while closed is the same value documented for failure, so a caller cannot tell a
        // closed adapter from a failed read.
        if(!isOpen()) {
            return -1;
        }

        return displayManager.getBrightness();
    }

    /**
     * ヘッドセットのバックライトの輝度を設定します。
     * @param step ステップ値
     * @return 設定結果、失敗時は-1
     */
    public int setBrightness(int step) {
        if(!isOpen()) {
            return -1;
        }

        return displayManager.setBrightness(step);
    }

    /**
     * 輝度の変更モードを取得します。
     * @return 輝度の変更モード、失敗時は-1
     */
    public int getBrightnessMode() {
        if(!isOpen()) {
            return -1;
        }

        return displayManager.getBrightnessMode();
    }

    /**
     * 輝度の変更モードを設定します。
     * @param mode 輝度の変更モード
     * @return 設定結果、失敗時は-1
     */
    public int setBrightnessMode(int mode) {
        if(!isOpen()) {
            return -1;
        }

        return displayManager.setBrightnessMode(mode);
    }

    /**
     * ディスプレイの表示モードを取得します。
     * @return 表示モード、失敗時は-1
     */
    public int getDisplayMode() {
        if(!isOpen()) {
            return -1;
        }

        return displayManager.getDisplayMode();
    }

    /**
     * ディスプレイの表示モードを設定します。
     * @param mode 表示モード
     * @return 設定結果、失敗時は-1
     */
    public int setDisplayMode(int mode) {
        if(!isOpen()) {
            return -1;
        }

        return displayManager.setDisplayMode(mode);
    }

    /**
     * ディスプレイの状態を取得します。
     * @return ディスプレイの状態、失敗時は-1
     */
    public int getDisplayState() {
        if(!isOpen()) {
            return -1;
        }

        return displayManager.getDisplayState();
    }

    /**
     * ディスプレイの状態を設定します。
     * @param state ディスプレイの状態
     * @return 設定結果、失敗時は-1
     */
    public int setDisplayState(int state) {
        if(!isOpen()) {
            return -1;
        }

        return displayManager.setDisplayState(state);
    }

    /**
     * SBSモードの水平シフト量を取得します。
     * @return 水平シフト量(ステップ)、失敗時は-1
     */
    public int getDisplayScreenHorizontalShiftStep() {
        if(!isOpen()) {
            return -1;
        }

        return displayManager.getScreenHorizontalShiftStep();
    }

    /**
     * SBSモードの水平シフト量を設定します。
     * @param step 水平シフト量(ステップ)
     * @return 設定結果、失敗時は-1
     */
    public int setDisplayScreenHorizontalShiftStep(int step) {
        if(!isOpen()) {
            return -1;
        }

        // No range check is made here; the step is passed on as given, and a caller can read the
        // bounds first from the Min and Max getters.
        return displayManager.setScreenHorizontalShiftStep(step);
    }

    /**
     * SBSモードの水平シフト量の最大値(ステップ)を取得します。
     * @return 水平シフト量の最大値、失敗時は-1
     */
    public int getDisplayScreenHorizontalShiftStepMax() {
        if(!isOpen()) {
            return -1;
        }

        return displayManager.getScreenHorizontalShiftStepMax();
    }

    /**
     * SBSモードの水平シフト量の最小値(ステップ)を取得します。
     * @return 水平シフト量の最小値、失敗時は-1
     */
    public int getDisplayScreenHorizontalShiftStepMin() {
        if(!isOpen()) {
            return -1;
        }

        return displayManager.getScreenHorizontalShiftStepMin();
    }

    //endregion
}
