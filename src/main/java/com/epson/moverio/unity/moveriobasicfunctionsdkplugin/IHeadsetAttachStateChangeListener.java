/*
 * Two no-argument callbacks, one for headset attach and one for detach.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin;

public interface IHeadsetAttachStateChangeListener {
    void onAttached();

    void onDetached();
}
