package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper;

import android.content.Context;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.IHeadsetAttachStateChangeListener;

import java.io.IOException;

/**
 * Unityからディスプレイに関する機能を利用するためのインターフェースです。
 */

public interface IDisplayManager {
    /**
     * ディスプレイ機能を有効にします。
     * @param preActivity インスタンスの生成元Context
     * @param listener IHeadsetAttachStateChangeListener(ヘッドセットの接続状態を取得するリスナー)
     * @exception IOException 初期化に失敗した場合
     */
    void openDisplay(Context preActivity, IHeadsetAttachStateChangeListener listener) throws IOException;

    /**
     * ディスプレイ機能が有効か否かを返します。
     * @return ディスプレイ機能が有効=true,無効=false
     */
    boolean isActiveDisplay();

    /**
     * ディスプレイ機能を無効にします。
     */
    void closeDisplay();

    /**
     * ディスプレイ機能のリソース解放を行います。
     */
    void destroyDisplay();

    /**
     * ヘッドセットのバックライトの輝度を取得します。
     * @return ステップ値、失敗時は-1
     */
    int getDisplayBrightness();

    /**
     * ヘッドセットのバックライトの輝度を設定します。
     * @param step ステップ値
     * @return 設定したステップ値、失敗時は-1
     */
    int setDisplayBrightness(int step);

    /**
     * 輝度の変更モードを取得します。
     * @return 輝度の変更モード、失敗時は-1
     */
    int getDisplayBrightnessMode();

    /**
     * 輝度の変更モードを設定します。
     * @param mode 輝度の変更モード
     * @return 設定結果、失敗時は-1
     */
    int setDisplayBrightnessMode(int mode);

    /**
     * ディスプレイの表示モードを取得します。
     * @return 表示モード、失敗時は-1
     */
    int getDisplayMode();

    /**
     * ディスプレイの表示モードを設定します。
     * @param mode 表示モード
     * @return 設定結果、失敗時は-1
     */
    int setDisplayMode(int mode);

    /**
     * ディスプレイの状態を取得します。
     * @return ディスプレイの状態、失敗時は-1
     */
    int getDisplayState();

    /**
     * ディスプレイの状態を設定します。
     * @param state ディスプレイの状態
     * @return 設定結果、失敗時は-1
     */
    int setDisplayState(int state);

    /**
     * SBSモードの水平シフト量を取得します。
     * @return 水平シフト量(ステップ)、失敗時は-1
     */
    int getDisplayScreenHorizontalShiftStep();

    /**
     * SBSモードの水平シフト量を設定します。
     * @param step 水平シフト量(ステップ)
     * @return 設定結果、失敗時は-1
     */
    int setDisplayScreenHorizontalShiftStep(int step);

    /**
     * SBSモードの水平シフト量の最大値(ステップ)を取得します。
     * @return 水平シフト量の最大値、失敗時は-1
     */
    int getDisplayScreenHorizontalShiftStepMax();

    /**
     * SBSモードの水平シフト量の最小値(ステップ)を取得します。
     * @return 水平シフト量の最小値、失敗時は-1
     */
    int getDisplayScreenHorizontalShiftStepMin();
}
