/*
 * Checks the device objects from the plugin factory. The tests open, close and destroy the device,
 * read the attached headset's serial number and product name, and check that attach and detach
 * changes reach the listener of every opened feature until that feature is destroyed. Headset
 * state is changed through DeviceManager and the inherited attachHeadset, and each feature gets
 * its own Events, so the tests can compare exact event sequences per listener.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.epson.moverio.system.DeviceManager;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioOpen;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraClose;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraOpen;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.device.DeviceClose;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.device.DeviceDestroy;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.device.DeviceHeadsetProductName;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.device.DeviceHeadsetSerialNumber;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.device.DeviceIsActive;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.device.DeviceIsHeadsetAttached;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.device.DeviceOpen;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayDestroy;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayOpen;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorOpen;

import org.junit.Test;

import java.util.Arrays;

public class DeviceTest extends UnityCaller {

    @Test
    public void opensIsActiveClosesAndDestroys() {
        DeviceIsActive isActive = get("DeviceIsActive");
        assertTrue(this.<DeviceOpen>get("DeviceOpen").open(context(), events));
        assertTrue(isActive.get());
        this.<DeviceClose>get("DeviceClose").close();
        assertFalse(isActive.get());
        attachHeadset();
        // Attaching before and after destroy, with one expected "attached", shows destroy stops
        // attach events from reaching the listener.
        this.<DeviceDestroy>get("DeviceDestroy").destroy();
        attachHeadset();
        assertEquals(1, events.count("attached"));
    }

    @Test
    public void tellsWhetherAHeadsetIsAttachedAndWhichOne() {
        DeviceIsHeadsetAttached attached = get("DeviceIsHeadsetAttached");
        DeviceHeadsetSerialNumber serialNumber = get("DeviceHeadsetSerialNumber");
        DeviceHeadsetProductName productName = get("DeviceHeadsetProductName");
        assertTrue(this.<DeviceOpen>get("DeviceOpen").open(context(), events));
        assertTrue(attached.get());
        // These are the identity values expected from the headset that each test starts with.
        assertEquals("SN0001", serialNumber.get());
        assertEquals("HMD-1", productName.get());
        // The device stays open, but after detaching, the queries answer false and empty strings
        // rather than the old identity.
        DeviceManager.detachHeadset();
        assertFalse(attached.get());
        assertEquals("", serialNumber.get());
        assertEquals("", productName.get());
    }

    @Test
    public void answersFalseAndEmptyWhileClosed() {
        // Without an open, the same false and empty answers come back even though a headset is
        // attached.
        assertFalse(this.<DeviceIsHeadsetAttached>get("DeviceIsHeadsetAttached").get());
        assertEquals("", this.<DeviceHeadsetSerialNumber>get("DeviceHeadsetSerialNumber").get());
        assertEquals("", this.<DeviceHeadsetProductName>get("DeviceHeadsetProductName").get());
    }

    @Test
    public void reportsAttachAndDetachToEveryOpenFeatureUntilItsDestroy() {
        Events audio = new Events();
        Events display = new Events();
        Events sensor = new Events();
        Events camera = new Events();
        assertTrue(this.<DeviceOpen>get("DeviceOpen").open(context(), events));
        assertTrue(this.<AudioOpen>get("AudioOpen").open(context(), audio));
        assertTrue(this.<DisplayOpen>get("DisplayOpen").open(context(), display));
        // A null second listener leaves sensor data and camera events unobserved; only attach
        // events are checked.
        assertTrue(this.<SensorOpen>get("SensorOpen").open(context(), sensor, null));
        assertTrue(this.<CameraOpen>get("CameraOpen").open(context(), camera, null));
        DeviceManager.detachHeadset();
        attachHeadset();
        // Destroying the display before the second detach should keep that detach from reaching
        // its listener.
        this.<DisplayDestroy>get("DisplayDestroy").destroy();
        DeviceManager.detachHeadset();
        // Closing the camera after the last detach does not take back events it already received.
        this.<CameraClose>get("CameraClose").close();
        for (Events listener : Arrays.asList(events, audio, sensor, camera)) {
            // Each feature that was not destroyed hears all three changes, in order.
            assertEquals(Arrays.asList("detached", "attached", "detached"), listener.list());
        }
        // The display's list stops at two entries because it was destroyed before the second
        // detach.
        assertEquals(Arrays.asList("detached", "attached"), display.list());
    }
}
