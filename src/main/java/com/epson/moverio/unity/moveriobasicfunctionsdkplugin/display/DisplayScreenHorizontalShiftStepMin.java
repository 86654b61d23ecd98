/*
 * Returns the smallest horizontal shift step the display manager reports, unchanged, as the lower
 * bound a caller can compare with before setting a step.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IDisplayManager;

public class DisplayScreenHorizontalShiftStepMin {
    private final IDisplayManager displayManager;

    public DisplayScreenHorizontalShiftStepMin(IDisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    public int get() {
        return displayManager.getDisplayScreenHorizontalShiftStepMin();
    }
}
