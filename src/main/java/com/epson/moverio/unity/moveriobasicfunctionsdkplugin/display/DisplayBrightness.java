/*
 * Gets and sets display brightness through the display manager, turning the integer status that
 * the set call returns into a boolean.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IDisplayManager;

public class DisplayBrightness {
    private IDisplayManager displayManager;

    public DisplayBrightness(IDisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    public int get() {
        return displayManager.getDisplayBrightness();
    }

    /**
     * Returns true only when the manager reports 0; any other status, for example -1, gives false.
     * The value is passed on without a range check.
     */
    public boolean set(int value) {
        return displayManager.setDisplayBrightness(value) == 0;
    }
}
