/*
 * Forwards a close request to the display manager unchanged; it adds no state check, so repeated
 * calls all reach the manager.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.IDisplayManager;

public class DisplayClose {

    private IDisplayManager displayManager;

    public DisplayClose(IDisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    public void close() {
        displayManager.closeDisplay();
    }
}
