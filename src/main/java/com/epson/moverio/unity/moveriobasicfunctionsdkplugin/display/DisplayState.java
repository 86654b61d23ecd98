/*
 * Gets and sets the display state through the display manager, turning the set call's integer
 * status into a boolean.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IDisplayManager;

public class DisplayState {
    private IDisplayManager displayManager;

    public DisplayState(IDisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    public int get() {
        return displayManager.getDisplayState();
    }

    /**
     * Returns true only for status 0; any other status gives false, and the state value is not
     * checked here.
     */
    public boolean set(int state) {
        return displayManager.setDisplayState(state) == 0;
    }
}
