/*
 * Exercises the display objects from the plugin factory, following the same pattern as the audio
 * tests. Each test opens the display with the shared listener, then changes brightness, brightness
 * mode, display mode, display state or screen shift step and reads the value back. Destroy is
 * shown by counting attach events before and after it. A final test detaches the headset so open
 * fails, then checks that every getter answers -1 and every setter answers false.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.epson.moverio.system.DeviceManager;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayBrightness;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayBrightnessMode;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayClose;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayDestroy;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayIsActive;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayMode;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayOpen;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayScreenHorizontalShiftStep;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayScreenHorizontalShiftStepMax;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayScreenHorizontalShiftStepMin;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayState;

import org.junit.Test;

public class DisplayTest extends UnityCaller {

    /**
     * Every value test opens first, because the display objects answer -1 or false until an open
     * succeeds.
     */
    private void open() {
        assertTrue(this.<DisplayOpen>get("DisplayOpen").open(context(), events));
    }

    @Test
    public void opensIsActiveClosesAndDestroys() {
        DisplayIsActive isActive = get("DisplayIsActive");
        open();
        assertTrue(isActive.get());
        this.<DisplayClose>get("DisplayClose").close();
        assertFalse(isActive.get());
        attachHeadset();
        // Attaching before and after destroy, with one expected "attached", shows destroy stops
        // attach events from reaching the listener.
        this.<DisplayDestroy>get("DisplayDestroy").destroy();
        attachHeadset();
        assertEquals(1, events.count("attached"));
    }

    @Test
    public void getsAndSetsTheBrightness() {
        open();
        DisplayBrightness brightness = get("DisplayBrightness");
        // Chooses 5 unless the brightness already is 5, then 6, so the set is always a change;
        // both values are taken to be valid brightness levels.
        int other = brightness.get() == 5 ? 6 : 5;
        assertTrue(brightness.set(other));
        assertEquals(other, brightness.get());
    }

    @Test
    public void getsAndSetsTheBrightnessMode() {
        open();
        DisplayBrightnessMode brightnessMode = get("DisplayBrightnessMode");
        // 1 - mode flips between 0 and 1, so the set always requests a real change of a two-valued
        // setting.
        int other = 1 - brightnessMode.get();
        assertTrue(brightnessMode.set(other));
        assertEquals(other, brightnessMode.get());
    }

    @Test
    public void getsAndSetsTheDisplayMode() {
        open();
        DisplayMode displayMode = get("DisplayMode");
        int other = 1 - displayMode.get();
        assertTrue(displayMode.set(other));
        assertEquals(other, displayMode.get());
    }

    @Test
    public void getsAndSetsTheDisplayState() {
        open();
        DisplayState displayState = get("DisplayState");
        int other = 1 - displayState.get();
        assertTrue(displayState.set(other));
        assertEquals(other, displayState.get());
    }

    @Test
    public void getsAndSetsTheScreenHorizontalShiftStepWithinItsMinAndMax() {
        open();
        DisplayScreenHorizontalShiftStep step = get("DisplayScreenHorizontalShiftStep");
        int min = this.<DisplayScreenHorizontalShiftStepMin>get("DisplayScreenHorizontalShiftStepMin").get();
        int max = this.<DisplayScreenHorizontalShiftStepMax>get("DisplayScreenHorizontalShiftStepMax").get();
        // The range must be non-empty for the set-to-min check to mean anything.
        assertTrue(min < max);
        assertTrue(step.set(min));
        // Setting the minimum step is accepted and reads back unchanged.
        assertEquals(min, step.get());
    }

    @Test
    public void answersMinusOneAndFalseWhileClosedAndAfterAFailedOpen() {
        // Detaching makes open fail, so every call below runs against a closed display and must
        // report its failure value.
        DeviceManager.detachHeadset();
        assertFalse(this.<DisplayOpen>get("DisplayOpen").open(context(), events));
        assertFalse(this.<DisplayIsActive>get("DisplayIsActive").get());
        assertEquals(-1, this.<DisplayBrightness>get("DisplayBrightness").get());
        assertFalse(this.<DisplayBrightness>get("DisplayBrightness").set(1));
        assertEquals(-1, this.<DisplayBrightnessMode>get("DisplayBrightnessMode").get());
        assertFalse(this.<DisplayBrightnessMode>get("DisplayBrightnessMode").set(0));
        assertEquals(-1, this.<DisplayMode>get("DisplayMode").get());
        assertFalse(this.<DisplayMode>get("DisplayMode").set(0));
        assertEquals(-1, this.<DisplayState>get("DisplayState").get());
        assertFalse(this.<DisplayState>get("DisplayState").set(1));
        assertEquals(-1, this.<DisplayScreenHorizontalShiftStep>get("DisplayScreenHorizontalShiftStep").get());
        assertFalse(this.<DisplayScreenHorizontalShiftStep>get("DisplayScreenHorizontalShiftStep").set(0));
        assertEquals(-1, this.<DisplayScreenHorizontalShiftStepMin>get("DisplayScreenHorizontalShiftStepMin").get());
        assertEquals(-1, this.<DisplayScreenHorizontalShiftStepMax>get("DisplayScreenHorizontalShiftStepMax").get());
    }
}
