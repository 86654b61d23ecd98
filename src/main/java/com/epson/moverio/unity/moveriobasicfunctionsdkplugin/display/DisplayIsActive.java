/*
 * Reports the display manager's active flag unchanged; the field is final, so each instance keeps
 * querying the manager it was built with.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IDisplayManager;

public class DisplayIsActive {
    private final IDisplayManager displayManager;

    public DisplayIsActive(IDisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    public boolean get() {
        return displayManager.isActiveDisplay();
    }
}
