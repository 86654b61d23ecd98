/*
 * Gets and sets the display brightness mode through the display manager, turning the set call's
 * integer status into a boolean.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IDisplayManager;

public class DisplayBrightnessMode {
    private IDisplayManager displayManager;

    public DisplayBrightnessMode(IDisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    public int get() {
        return displayManager.getDisplayBrightnessMode();
    }

    /**
     * A status of 0 gives true and any other status gives false; the mode value is forwarded
     * without being checked here.
     */
    public boolean set(int value) {
        return (displayManager.setDisplayBrightnessMode(value) == 0);
    }
}
