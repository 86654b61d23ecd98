/*
 * Tests the plugin's sensor objects the way Unity reaches them, by key from the factory. Each test
 * opens the headset sensors and pushes readings through SensorManager's static deliverSensorData,
 * as the headset would. It then checks the latest value and accuracy kept per type, the tap,
 * motion and stationary reports sent to the listener given at open, and the empty answers after
 * close or a failed open. SensorManager's listener lists and missing types are static and outlive
 * a test, so a test that changes them restores them.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.epson.moverio.hardware.sensor.SensorManager;
import com.epson.moverio.system.DeviceManager;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorAcc;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorAccAccuracy;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorClose;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorDestroy;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorGameRotation;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorIsActive;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorLight;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorOpen;

import org.junit.Test;

import java.util.Arrays;

/**
 * UnityCaller gives each test a new factory and events, attaches a headset before each test and
 * detaches it after.
 */
public class SensorTest extends UnityCaller {
    /**
     * Parallel to TYPES: KEYS[i] is the factory key that reads sensor type TYPES[i], so
     * "SensorLight" at index 3 pairs with 5. Keep the two arrays aligned when adding a sensor.
     */
    private static final String[] KEYS = {"SensorAcc", "SensorMag", "SensorGyro", "SensorLight", "SensorLinearAcc",
            "SensorGravity", "SensorRotation", "SensorGameRotation", "SensorAccUncalibrated", "SensorGyroUncalibrated",
            "SensorMagUncalibrated"};
    private static final int[] TYPES = {1, 2, 4, 5, 10, 9, 11, 15, 35, 16, 14};

    /**
     * The shared events gets headset events such as "attached"; sensorEvents gets detections,
     * recorded as a name and accuracy such as "tap 1".
     */
    private boolean open(Events sensorEvents) {
        return this.<SensorOpen>get("SensorOpen").open(context(), events, sensorEvents);
    }

    /**
     * Calls the no-argument get by reflection, so one loop can read both float[] and int answers,
     * boxed as Object.
     */
    private Object read(String key) throws Exception {
        Object instance = factory.getInstance(key);
        return instance.getClass().getMethod("get").invoke(instance);
    }

    @Test
    public void opensIsActiveClosesAndDestroys() {
        SensorIsActive isActive = get("SensorIsActive");
        assertTrue(open(new Events()));
        assertTrue(isActive.get());
        this.<SensorClose>get("SensorClose").close();
        assertFalse(isActive.get());
        // Close stops the sensors but not the attach reports, so this attach is counted; after
        // destroy the next attach is not, leaving a count of 1.
        attachHeadset();
        this.<SensorDestroy>get("SensorDestroy").destroy();
        attachHeadset();
        assertEquals(1, events.count("attached"));
        // A second destroy on an already destroyed plugin must finish without throwing.
        this.<SensorDestroy>get("SensorDestroy").destroy();
    }

    @Test
    public void readsTheLatestValuesOfEachSensor() throws Exception {
        assertTrue(open(new Events()));
        for (int type : TYPES) {
            // Each type sends {t, t+0.5, -t} at accuracy 3, so type 9 (SensorGravity) is expected
            // back as {9, 9.5, -9}.
            SensorManager.deliverSensorData(type, 3, new float[] {type, type + 0.5f, -type});
        }
        for (int i = 0; i < KEYS.length; i++) {
            Object values = read(KEYS[i]);
            // The light reader answers an Integer, the first value 5.0 as 5, not an array.
            if (TYPES[i] == 5) {
                assertEquals(5, values);
            } else {
                assertArrayEquals(KEYS[i], new float[] {TYPES[i], TYPES[i] + 0.5f, -TYPES[i]}, (float[]) values, 0);
            }
        }
    }

    @Test
    public void readsTheLatestAccuracyOfEachSensor() throws Exception {
        assertTrue(open(new Events()));
        for (int type : TYPES) {
            // The accuracy equals the type number, so each Accuracy reader shows which type fed
            // it, and SensorMagAccuracy must give 2.
            SensorManager.deliverSensorData(type, type, new float[] {1});
        }
        for (int i = 0; i < KEYS.length; i++) {
            assertEquals(KEYS[i], TYPES[i], read(KEYS[i] + "Accuracy"));
        }
    }

    @Test
    public void opensTheOtherOptionalSensorsWhenTheHeadsetLacksOne() {
        // With light missing, opening type 5 throws; open must still succeed and start the other
        // sensors. The finally matters because the missing set is static and would leak into later
        // tests.
        SensorManager.setSensorMissing(5, true);
        try {
            assertTrue(open(new Events()));
            SensorManager.deliverSensorData(15, 1, new float[] {1, 2, 3, 4});
            assertArrayEquals(new float[] {1, 2, 3, 4}, this.<SensorGameRotation>get("SensorGameRotation").get(), 0);
        } finally {
            SensorManager.setSensorMissing(5, false);
        }
    }

    @Test
    public void reportsTapMotionAndStationaryToTheSensorListener() {
        Events sensorEvents = new Events();
        assertTrue(open(sensorEvents));
        SensorManager.deliverSensorData(8193, 1, new float[] {1});
        SensorManager.deliverSensorData(30, 2, new float[] {1});
        SensorManager.deliverSensorData(29, 3, new float[] {1});
        assertEquals(Arrays.asList("tap 1", "motion 2", "stationary 3"), sensorEvents.list());
    }

    @Test
    public void keepsOnlyTheLatestReadingOfATypeAndDropsThemOnClose() {
        assertTrue(open(new Events()));
        // The second reading of type 1 replaces the first, values and accuracy alike.
        SensorManager.deliverSensorData(1, 1, new float[] {1, 2, 3});
        SensorManager.deliverSensorData(1, 2, new float[] {4, 5, 6});
        assertArrayEquals(new float[] {4, 5, 6}, this.<SensorAcc>get("SensorAcc").get(), 0);
        assertEquals(2, this.<SensorAccAccuracy>get("SensorAccAccuracy").get());
        this.<SensorClose>get("SensorClose").close();
        // After close the reading is an empty array and the accuracy -1, and a reading delivered
        // later is not kept.
        assertEquals(0, this.<SensorAcc>get("SensorAcc").get().length);
        assertEquals(-1, this.<SensorAccAccuracy>get("SensorAccAccuracy").get());
        SensorManager.deliverSensorData(1, 2, new float[] {4, 5, 6});
        assertEquals(0, this.<SensorAcc>get("SensorAcc").get().length);
    }

    @Test
    public void reportsDetectionsOnlyToTheListenerSetAndNoneAfterClose() {
        Events first = new Events();
        Events second = new Events();
        assertTrue(open(first));
        // The second open replaces the listener, so only second gets "tap 1". The motion reading
        // comes after close and reaches neither listener.
        assertTrue(open(second));
        SensorManager.deliverSensorData(8193, 1, new float[] {1});
        this.<SensorClose>get("SensorClose").close();
        SensorManager.deliverSensorData(30, 1, new float[] {1});
        assertEquals(Arrays.asList(), first.list());
        assertEquals(Arrays.asList("tap 1"), second.list());
    }

    @Test
    public void answersEmptyWhileClosedAndAfterAFailedOpen() {
        // With no headset, open fails. The sensors then answer an empty array, accuracy -1 and
        // light 0, even after a reading is delivered.
        DeviceManager.detachHeadset();
        assertFalse(open(new Events()));
        assertFalse(this.<SensorIsActive>get("SensorIsActive").get());
        SensorManager.deliverSensorData(1, 1, new float[] {1});
        assertEquals(0, this.<SensorAcc>get("SensorAcc").get().length);
        assertEquals(-1, this.<SensorAccAccuracy>get("SensorAccAccuracy").get());
        assertEquals(0, this.<SensorLight>get("SensorLight").get());
    }
}
