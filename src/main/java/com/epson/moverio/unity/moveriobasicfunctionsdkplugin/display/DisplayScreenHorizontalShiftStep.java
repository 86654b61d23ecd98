/*
 * Gets and sets the horizontal screen shift step through the display manager, turning the set
 * call's status into a boolean.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IDisplayManager;

public class DisplayScreenHorizontalShiftStep {
    private IDisplayManager displayManager;

    public DisplayScreenHorizontalShiftStep(IDisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    public int get() {
        return displayManager.getDisplayScreenHorizontalShiftStep();
    }

    /**
     * The step is forwarded without being checked against the minimum or maximum; the manager's
     * status 0 gives true and anything else gives false.
     */
    public boolean set(int step) {
        return displayManager.setDisplayScreenHorizontalShiftStep(step) == 0;
    }
}
