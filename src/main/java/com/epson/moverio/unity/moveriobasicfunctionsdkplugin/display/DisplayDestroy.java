/*
 * Passes a destroy request straight to the injected display manager, with no state check or error
 * handling of its own.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IDisplayManager;

public class DisplayDestroy {
    private IDisplayManager displayManager;

    public DisplayDestroy(IDisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    public void destroy() {
        displayManager.destroyDisplay();
    }
}
