package com.epson.moverio.unity.moveriobasicfunctionsdkplugin;

import android.content.Context;

import com.epson.moverio.system.DeviceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Unity's side of the tests: objects come from a new factory by key, as Unity asks for them, and
 * a headset is attached through the stand-in's headset-side call for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class UnityCaller {
    protected final SDKPluginFactory factory = new SDKPluginFactory();
    protected final Events events = new Events();

    @Before
    public void attachHeadset() {
        DeviceManager.attachHeadset("SN0001", "HMD-1");
    }

    @After
    public void detachHeadset() {
        DeviceManager.detachHeadset();
    }

    @SuppressWarnings("unchecked")
    protected <T> T get(String key) {
        return (T) factory.getInstance(key);
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
