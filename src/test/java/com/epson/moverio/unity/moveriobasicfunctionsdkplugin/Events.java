/*
 * Records every headset attach, sensor and camera callback as a text entry, such as "tap 2" or
 * "setProperty true", in one list guarded by this object's lock. Callbacks may arrive on other
 * threads, so add notifies waiters, and await can block a test until an event has been seen a
 * given number of times. list and count read the same list under the lock.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin;

import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The caller's listeners: each event is kept as text, and a test can wait for one.
 */
public class Events implements IHeadsetAttachStateChangeListener, IHeadsetSensorDataChangeListener,
        ICameraStateChangeListener {
    /**
     * Guarded by this object's monitor; list hands out a copy, so callers never iterate while a
     * callback adds.
     */
    private final List<String> events = new ArrayList<>();

    synchronized List<String> list() {
        return new ArrayList<>(events);
    }

    synchronized int count(String event) {
        return Collections.frequency(events, event);
    }

    /**
     * Waits up to five seconds until the event has come the given number of times in all.
     */
    synchronized void await(String event, int times) throws InterruptedException {
        // The deadline is fixed once, so repeated wakeups share one five-second budget instead of
        // each restarting it.
        long end = System.currentTimeMillis() + 5000;
        while (count(event) < times) {
            if (System.currentTimeMillis() >= end) {
                fail("no " + event + " " + times + " times in " + events);
            }
            // Waits no longer than the time left, then rechecks the count, because a wake may come
            // from an unrelated event.
            wait(end - System.currentTimeMillis());
        }
    }

    private synchronized void add(String event) {
        events.add(event);
        // Wakes any await so it can recount.
        notifyAll();
    }

    public void onAttached() {
        add("attached");
    }

    public void onDetached() {
        add("detached");
    }

    public void onHeadsetTapDetect(int accuracy) {
        add("tap " + accuracy);
    }

    public void onHeadsetMotionDetect(int accuracy) {
        add("motion " + accuracy);
    }

    public void onHeadsetStationaryDetect(int accuracy) {
        add("stationary " + accuracy);
    }

    public void onCaptureData() {
        add("captureData");
    }

    public void onPictureCompleted() {
        add("pictureCompleted");
    }

    public void onRecordStarted() {
        add("recordStarted");
    }

    public void onRecordStopped() {
        add("recordStopped");
    }

    public void onCaptureStopped() {
        add("captureStopped");
    }

    public void onSetPropertyCompleted(boolean success) {
        add("setProperty " + success);
    }

    public void onCameraOpened() {
        add("cameraOpened");
    }

    public void onCameraClosed() {
        add("cameraClosed");
    }
}
