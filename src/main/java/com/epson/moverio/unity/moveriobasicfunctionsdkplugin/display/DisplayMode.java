/*
 * Gets and sets the display mode through the display manager, turning the set call's status into a
 * boolean.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IDisplayManager;

public class DisplayMode {
    private IDisplayManager displayManager;

    public DisplayMode(IDisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    public int get() {
        return displayManager.getDisplayMode();
    }

    /**
     * True only when the manager returns 0; any nonzero status gives false. The mode is not
     * validated here.
     */
    public boolean set(int mode) {
        return displayManager.setDisplayMode(mode) == 0;
    }
}
