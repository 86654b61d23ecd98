/*
 * Stand-in for the headset maker's SDK, which is not here: written from this project's callers.
 * It captures frames of one plain shade a frame, raw bytes of three per pixel. The settings are
 * the headset camera's, so they last from one device to the next.
 */
package com.epson.moverio.hardware.camera;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * The open headset camera. Frames come on the camera's own thread at the property's fps.
 */
public class CameraDevice {
    private static final int[][] CAPTURE_SIZES = {{320, 240}, {640, 480}, {1280, 720}};
    private static final int[] CAPTURE_FPS = {15, 30, 60};
    private static CameraProperty property = new CameraProperty();

    private final CaptureStateCallback2 stateCallback;
    private final CaptureDataCallback dataCallback;
    private Thread captureThread;
    private byte[] frame;
    private OutputStream recordStream;

    CameraDevice(CaptureStateCallback2 stateCallback, CaptureDataCallback dataCallback) {
        this.stateCallback = stateCallback;
        this.dataCallback = dataCallback;
    }

    /**
     * Starts sending frames; returns 0.
     */
    public synchronized int startCapture() {
        if (captureThread == null) {
            int[] size = property.getCaptureSize();
            frame = new byte[size[0] * size[1] * 3];
            captureThread = new Thread(this::capture, "camera");
            captureThread.setDaemon(true);
            captureThread.start();
            stateCallback.onCaptureStarted();
        }
        return 0;
    }

    /**
     * Stops the frames and any recording, then reports onCaptureStopped. Does nothing when not
     * capturing.
     */
    public void stopCapture() {
        Thread thread;
        synchronized (this) {
            thread = captureThread;
            captureThread = null;
        }
        if (thread == null) {
            return;
        }
        thread.interrupt();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        stopRecord();
        stateCallback.onCaptureStopped();
    }

    /**
     * Writes the latest frame to the file and reports onPictureCompleted. Returns -1 when not
     * capturing or when the file can't be written.
     */
    public synchronized int takePicture(File file) {
        if (captureThread == null) {
            return -1;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(frame);
        } catch (IOException e) {
            return -1;
        }
        stateCallback.onPictureCompleted();
        return 0;
    }

    /**
     * Writes each frame to the file from now until stopRecord, and reports onRecordStarted.
     * Returns -1 when not capturing, already recording, or when the file can't be opened.
     */
    public synchronized int startRecord(File file) {
        if (captureThread == null || recordStream != null) {
            return -1;
        }
        try {
            recordStream = new FileOutputStream(file);
        } catch (IOException e) {
            return -1;
        }
        stateCallback.onRecordStarted();
        return 0;
    }

    /**
     * Closes the recording and reports onRecordStopped. Does nothing when not recording.
     */
    public synchronized void stopRecord() {
        if (recordStream == null) {
            return;
        }
        try {
            recordStream.close();
        } catch (IOException e) {
            // The frames written so far stay in the file.
        }
        recordStream = null;
        stateCallback.onRecordStopped();
    }

    /**
     * A copy of the current settings.
     */
    public synchronized CameraProperty getProperty() {
        return property.copy();
    }

    /**
     * Applies the settings and returns 0 when each value lies within its min and max and the
     * size and fps are ones the camera offers; else returns -1 and applies nothing.
     */
    public synchronized int setProperty(CameraProperty newProperty) {
        if (!within(newProperty.getBrightness(), property.getBrightnessMin(), property.getBrightnessMax())
                || !within(newProperty.getGain(), property.getGainMin(), property.getGainMax())
                || !within(newProperty.getFocusDistance(), property.getFocusDistanceMin(), property.getFocusDistanceMax())
                || !within(newProperty.getExposureStep(), property.getExposureStepMin(), property.getExposureStepMax())
                || Arrays.stream(CAPTURE_SIZES).noneMatch(size -> Arrays.equals(size, newProperty.getCaptureSize()))
                || Arrays.stream(CAPTURE_FPS).noneMatch(fps -> fps == newProperty.getCaptureFps())) {
            return -1;
        }
        property = newProperty.copy();
        return 0;
    }

    void close() {
        stopCapture();
        stateCallback.onCameraClosed();
    }

    private static boolean within(int value, int min, int max) {
        return value >= min && value <= max;
    }

    /**
     * The camera thread: fills the buffer with the frame's number, records it, hands it on, and
     * waits for the next frame.
     */
    private void capture() {
        for (int frameNumber = 0; ; frameNumber++) {
            long interval;
            synchronized (this) {
                if (captureThread != Thread.currentThread()) {
                    return;
                }
                int[] size = property.getCaptureSize();
                if (frame.length != size[0] * size[1] * 3) {
                    frame = new byte[size[0] * size[1] * 3];
                }
                Arrays.fill(frame, (byte) frameNumber);
                if (recordStream != null) {
                    try {
                        recordStream.write(frame);
                    } catch (IOException e) {
                        stopRecord();
                    }
                }
                interval = 1000 / property.getCaptureFps();
            }
            dataCallback.onCaptureData(System.nanoTime(), frame);
            try {
                Thread.sleep(interval);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
