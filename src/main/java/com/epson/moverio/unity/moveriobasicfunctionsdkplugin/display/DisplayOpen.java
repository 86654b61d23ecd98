/*
 * Opens the display through the injected manager and turns the outcome into a boolean: true when
 * openDisplay returns normally, false when it throws an IOException.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display;

import android.content.Context;
import android.util.Log;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.IHeadsetAttachStateChangeListener;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IDisplayManager;

import java.io.IOException;

public class DisplayOpen {
    private final String tag = DisplayOpen.class.getSimpleName();
    private IDisplayManager displayManager;

    public DisplayOpen(IDisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    /**
     * The context and listener are forwarded unchanged, and only IOException is caught, so other
     * exceptions still reach the caller.
     */
    public boolean open(Context context, IHeadsetAttachStateChangeListener listener) {
        try {
            displayManager.openDisplay(context, listener);
            return true;
        } catch (IOException e) {
            // The exception itself is dropped; only a fixed message is logged under this class's
            // simple name.
            Log.e(tag, "DisplayManager open failed.");
            return false;
        }
    }
}
