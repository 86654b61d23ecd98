/*
 * Keeps one DeviceManager and a map of attach listeners keyed by feature name, and fans the
 * headset attach and detach callbacks out to every listener in the map. The DeviceManager is
 * created on the first register and released by the unregister that leaves the map empty, so
 * registrations across features share it.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper;

import android.content.Context;

import com.epson.moverio.system.DeviceManager;
import com.epson.moverio.system.HeadsetStateCallback;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.IHeadsetAttachStateChangeListener;

import java.util.HashMap;
import java.util.Map;

public class HeadsetState implements HeadsetStateCallback {
    private DeviceManager deviceManager;
    private Map<String, IHeadsetAttachStateChangeListener> activeListenerMap = new HashMap<>();

    void register(Context context, String key, IHeadsetAttachStateChangeListener listener) {
        register(context);
        // Putting an existing key again replaces its listener, so each key holds at most one.
        activeListenerMap.put(key, listener);
    }

    private void register(Context context) {
        if (deviceManager != null) {
            // Later registers reuse the existing DeviceManager and do not register the callback
            // twice.
            return;
        }
        deviceManager = new DeviceManager(context);
        deviceManager.registerHeadsetStateCallback(this);
    }

    void unregister(String key) {
        activeListenerMap.remove(key);
        unregister();
    }

    private void unregister() {
        // Release happens only when no key remains and a DeviceManager is still held.
        if (activeListenerMap.isEmpty() && deviceManager != null) {
            deviceManager.unregisterHeadsetStateCallback(this);
            deviceManager.release();
            deviceManager = null;
        }
    }

    public void onHeadsetTemperatureError() {
    }

    public void onHeadsetDisplaying() {
    }

    public void onHeadsetAttached() {
        for (String key : activeListenerMap.keySet()) {
            IHeadsetAttachStateChangeListener listener = activeListenerMap.get(key);
            // A null listener can be stored through put, so it is skipped rather than called.
            if (listener != null ) {
                listener.onAttached();
            }
        }
    }

    public void onHeadsetDetached() {
        for (String key : activeListenerMap.keySet()) {
            IHeadsetAttachStateChangeListener listener = activeListenerMap.get(key);
            if (listener != null) {
                listener.onDetached();
            }
        }
    }
}
