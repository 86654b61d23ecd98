/*
 * Returns the largest horizontal shift step the display manager reports, unchanged, as the upper
 * bound a caller can compare with before setting a step.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IDisplayManager;

public class DisplayScreenHorizontalShiftStepMax {
    private final IDisplayManager displayManager;

    public DisplayScreenHorizontalShiftStepMax(IDisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    public int get() {
        return displayManager.getDisplayScreenHorizontalShiftStepMax();
    }
}
