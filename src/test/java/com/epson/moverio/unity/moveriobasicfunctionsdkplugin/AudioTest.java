/*
 * Exercises the audio objects that the plugin factory hands out by key. Each test opens audio with
 * the shared events listener, then checks one of three things: that getters and setters round-trip
 * a value, that values stay within the reported min and max, or that everything answers -1 or
 * false while audio is not open. Opening needs an attached headset, so tests that first detach it
 * with DeviceManager see open fail. Destroy is checked by counting attach events: the listener
 * should hear the attach before destroy and not the one after it.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.epson.moverio.system.DeviceManager;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioClose;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioDestroy;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioDeviceMode;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioGainStep;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioGainStepMax;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioGainStepMin;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioIsActive;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioOpen;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioVolume;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioVolumeLimitMode;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioVolumeMax;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioVolumeMin;

import org.junit.Test;

public class AudioTest extends UnityCaller {

    /**
     * Every value test calls this first, because the audio objects answer -1 or false until an
     * open succeeds.
     */
    private void open() {
        assertTrue(this.<AudioOpen>get("AudioOpen").open(context(), events));
    }

    @Test
    public void opensIsActiveClosesAndDestroys() {
        AudioIsActive isActive = get("AudioIsActive");
        open();
        assertTrue(isActive.get());
        // Close alone must clear the active flag.
        this.<AudioClose>get("AudioClose").close();
        assertFalse(isActive.get());
        // The headset is attached once before destroy and once after, but only one "attached"
        // event is expected, so destroy must stop attach events from reaching this listener.
        attachHeadset();
        this.<AudioDestroy>get("AudioDestroy").destroy();
        attachHeadset();
        assertEquals(1, events.count("attached"));
    }

    @Test
    public void getsAndSetsTheVolumeWithinItsMinAndMax() {
        open();
        AudioVolume volume = get("AudioVolume");
        int min = this.<AudioVolumeMin>get("AudioVolumeMin").get();
        int max = this.<AudioVolumeMax>get("AudioVolumeMax").get();
        // The range must be non-empty and start at zero or above, or the set-to-max checks below
        // would prove nothing.
        assertTrue(min >= 0 && min < max);
        assertTrue(volume.set(max));
        assertEquals(max, volume.get());
        // A value one past max is refused and leaves the volume unchanged: with a max of 15,
        // set(16) returns false and get still answers 15.
        assertFalse(volume.set(max + 1));
        assertEquals(max, volume.get());
    }

    @Test
    public void setsTheVolumeLimitMode() {
        open();
        assertTrue(this.<AudioVolumeLimitMode>get("AudioVolumeLimitMode").set(1));
    }

    @Test
    public void getsAndSetsTheDeviceMode() {
        open();
        AudioDeviceMode deviceMode = get("AudioDeviceMode");
        // 1 - mode turns 0 into 1 and 1 into 0, so the set always asks for a real change of a
        // two-valued mode.
        int other = 1 - deviceMode.get();
        assertTrue(deviceMode.set(other));
        assertEquals(other, deviceMode.get());
        // With a headset attached, changing the device mode leaves audio active afterwards.
        assertTrue(this.<AudioIsActive>get("AudioIsActive").get());
    }

    @Test
    public void getsAndSetsTheGainStepWithinItsMinAndMax() {
        open();
        AudioGainStep gainStep = get("AudioGainStep");
        int min = this.<AudioGainStepMin>get("AudioGainStepMin").get();
        assertTrue(min < this.<AudioGainStepMax>get("AudioGainStepMax").get());
        assertTrue(gainStep.set(min));
        assertEquals(min, gainStep.get());
    }

    @Test
    public void reopensOnlyWhenTheDeviceModeChanges() {
        open();
        AudioDeviceMode deviceMode = get("AudioDeviceMode");
        AudioIsActive isActive = get("AudioIsActive");
        int mode = deviceMode.get();
        DeviceManager.detachHeadset();
        // The same mode needs no reopen, so the audio stays open without a headset.
        assertTrue(deviceMode.set(mode));
        assertTrue(isActive.get());
        // A changed mode reopens, which fails without a headset and closes the audio.
        assertTrue(deviceMode.set(1 - mode));
        assertFalse(isActive.get());
        // After the failed reopen, the mode getter answers -1, the same as for audio that was
        // never opened.
        assertEquals(-1, deviceMode.get());
    }

    @Test
    public void answersMinusOneAndFalseWhileClosedAndAfterAFailedOpen() {
        // Detaching first makes open fail, so every call below runs against closed audio, and each
        // getter and setter must report its failure value.
        DeviceManager.detachHeadset();
        assertFalse(this.<AudioOpen>get("AudioOpen").open(context(), events));
        assertFalse(this.<AudioIsActive>get("AudioIsActive").get());
        assertEquals(-1, this.<AudioVolume>get("AudioVolume").get());
        assertFalse(this.<AudioVolume>get("AudioVolume").set(1));
        assertEquals(-1, this.<AudioVolumeMin>get("AudioVolumeMin").get());
        assertEquals(-1, this.<AudioVolumeMax>get("AudioVolumeMax").get());
        assertFalse(this.<AudioVolumeLimitMode>get("AudioVolumeLimitMode").set(0));
        assertEquals(-1, this.<AudioDeviceMode>get("AudioDeviceMode").get());
        assertFalse(this.<AudioDeviceMode>get("AudioDeviceMode").set(0));
        assertEquals(-1, this.<AudioGainStep>get("AudioGainStep").get());
        assertFalse(this.<AudioGainStep>get("AudioGainStep").set(1));
        assertEquals(-1, this.<AudioGainStepMin>get("AudioGainStepMin").get());
        assertEquals(-1, this.<AudioGainStepMax>get("AudioGainStepMax").get());
    }
}
