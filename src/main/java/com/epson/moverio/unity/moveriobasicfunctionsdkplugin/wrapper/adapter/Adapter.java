package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.adapter;

/**
 * Holds the open flag that every manager adapter checks before it calls its manager.
 */
public abstract class Adapter {
    private boolean open = false;

    /**
     * True from a successful open until close.
     */
    public boolean isOpen() {
        return open;
    }

    protected void setOpen(boolean open) {
        this.open = open;
    }
}
