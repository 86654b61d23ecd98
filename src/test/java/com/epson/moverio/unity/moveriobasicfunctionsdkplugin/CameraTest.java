/*
 * Drives the camera objects from the plugin factory. Open takes one listener for headset attach
 * events and one for camera events. The tests then read properties into a UnityCameraProperty,
 * start capture and wait for frames, and take pictures or record into files in a temporary folder.
 * One frame's byte length is derived from the capture size at three bytes per pixel, and captured
 * data and file sizes are checked against it. Events keeps each callback as text, so tests can
 * compare exact sequences and block until frames arrive.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.epson.moverio.system.DeviceManager;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraCaptureData;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraClose;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraDestroy;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraIsActive;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraOpen;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraProperty;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraStartCapture;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraStartRecord;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraStopCapture;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraStopRecord;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraTakePicture;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.Arrays;

public class CameraTest extends UnityCaller {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs after every test, failed ones included, so a camera left open or capturing is closed
     * before the next test starts.
     */
    @After
    public void closeCamera() {
        this.<CameraClose>get("CameraClose").close();
    }

    /**
     * A fresh Events takes the attach events, which these tests ignore, while the shared events
     * collects camera events.
     */
    private boolean open() {
        return this.<CameraOpen>get("CameraOpen").open(context(), new Events(), events);
    }

    /**
     * Starts the capture and waits for its first frame; gives a frame's length.
     */
    private int startCapture() throws InterruptedException {
        // The property must be read before capture, because it fills captureSize, which the frame
        // length comes from.
        UnityCameraProperty property = new UnityCameraProperty();
        assertTrue(this.<CameraProperty>get("CameraProperty").get(property));
        assertTrue(this.<CameraStartCapture>get("CameraStartCapture").set());
        // Blocks for up to five seconds until the first captureData event, so the data read
        // afterwards is a full frame.
        events.await("captureData", 1);
        // Width times height times three bytes: a 640 by 480 capture size gives 640 * 480 * 3 =
        // 921600 bytes.
        return property.captureSize[0] * property.captureSize[1] * 3;
    }

    @Test
    public void opensIsActiveClosesAndDestroys() {
        Events attachEvents = new Events();
        CameraIsActive isActive = get("CameraIsActive");
        assertTrue(this.<CameraOpen>get("CameraOpen").open(context(), attachEvents, events));
        assertTrue(isActive.get());
        this.<CameraClose>get("CameraClose").close();
        assertFalse(isActive.get());
        // Only the open and close events reach the camera listener, in that order; attach events
        // go to attachEvents instead.
        assertEquals(Arrays.asList("cameraOpened", "cameraClosed"), events.list());
        attachHeadset();
        this.<CameraDestroy>get("CameraDestroy").destroy();
        attachHeadset();
        assertEquals(1, attachEvents.count("attached"));
    }

    @Test
    public void capturesFramesUntilStopped() throws Exception {
        assertTrue(open());
        int frameLength = startCapture();
        // The capture data handed out is exactly one frame long.
        assertEquals(frameLength, this.<CameraCaptureData>get("CameraCaptureData").get().length);
        this.<CameraStopCapture>get("CameraStopCapture").set();
        assertEquals(1, events.count("captureStopped"));
    }

    @Test
    public void takesAPictureIntoAFile() throws Exception {
        assertTrue(open());
        int frameLength = startCapture();
        File picture = new File(folder.getRoot(), "picture.raw");
        assertTrue(this.<CameraTakePicture>get("CameraTakePicture").set(picture.getPath()));
        assertEquals(1, events.count("pictureCompleted"));
        // The picture file holds exactly one raw frame, so its size equals the frame length.
        assertEquals(frameLength, picture.length());
    }

    @Test
    public void recordsIntoAFileUntilStopped() throws Exception {
        assertTrue(open());
        int frameLength = startCapture();
        File movie = new File(folder.getRoot(), "movie.raw");
        assertTrue(this.<CameraStartRecord>get("CameraStartRecord").set(movie.getPath()));
        // Waits for two frames beyond those already counted, so frames keep arriving while the
        // recording runs.
        events.await("captureData", events.count("captureData") + 2);
        this.<CameraStopRecord>get("CameraStopRecord").set();
        assertEquals(1, events.count("recordStarted"));
        assertEquals(1, events.count("recordStopped"));
        // The file must hold a whole number of frames, and at least one: three 921600-byte frames
        // give 2764800 bytes, which divides evenly.
        assertTrue(movie.length() >= frameLength && movie.length() % frameLength == 0);
    }

    @Test
    public void readsPropertiesIntoTheCallersObjectAndWritesThemBack() {
        assertTrue(open());
        CameraProperty cameraProperty = get("CameraProperty");
        UnityCameraProperty property = new UnityCameraProperty();
        assertTrue(cameraProperty.get(property));
        assertTrue(property.brightnessMin < property.brightnessMax);
        // Picks whichever bound differs from the current brightness, so the set is a real change
        // that the read-back can detect.
        int brightness = property.getBrightness() == property.brightnessMax ? property.brightnessMin : property.brightnessMax;
        property.setBrightness(brightness);
        // Set reports failure unless reliable is true, as the next test shows.
        property.reliable = true;
        cameraProperty.set(property);
        // The set's outcome arrives through onSetPropertyCompleted as a single "setProperty true"
        // event after the open event.
        assertEquals(Arrays.asList("cameraOpened", "setProperty true"), events.list());
        UnityCameraProperty readBack = new UnityCameraProperty();
        assertTrue(cameraProperty.get(readBack));
        assertEquals(brightness, readBack.getBrightness());
    }

    @Test
    public void reportsAFailedSetWhenUnreliableWithoutATwoPartSizeOutOfRangeOrClosed() {
        assertTrue(open());
        CameraProperty cameraProperty = get("CameraProperty");
        UnityCameraProperty property = new UnityCameraProperty();
        assertTrue(cameraProperty.get(property));
        // Reliable is still false here, so this set reports false.
        cameraProperty.set(property);
        property.reliable = true;
        int[] captureSize = property.captureSize;
        // A captureSize with one element instead of two makes the set fail even while reliable.
        property.captureSize = new int[] {captureSize[0]};
        cameraProperty.set(property);
        property.captureSize = captureSize;
        // One past brightnessMax is out of range and fails the set.
        property.setBrightness(property.brightnessMax + 1);
        cameraProperty.set(property);
        property.setBrightness(property.brightnessMax);
        this.<CameraClose>get("CameraClose").close();
        // The camera is closed now, so even valid, reliable properties fail to set.
        cameraProperty.set(property);
        assertEquals(Arrays.asList("cameraOpened", "setProperty false", "setProperty false", "setProperty false",
                "cameraClosed", "setProperty false"), events.list());
        // Reading properties also fails once the camera is closed.
        assertFalse(cameraProperty.get(property));
    }

    @Test
    public void keepsACopyOfEachFrameThatALaterFrameLeavesAlone() throws Exception {
        assertTrue(open());
        startCapture();
        CameraCaptureData captureData = get("CameraCaptureData");
        byte[] frame = captureData.get();
        // A copy is taken before more frames arrive.
        byte[] kept = frame.clone();
        events.await("captureData", events.count("captureData") + 2);
        // Later frames change what get answers but leave the earlier array untouched, so each
        // frame comes in its own array.
        assertFalse(Arrays.equals(kept, captureData.get()));
        assertArrayEquals(kept, frame);
    }

    @Test
    public void answersFalseAndEmptyWhileClosedAndAfterAFailedOpen() {
        // Detaching makes open fail. The closed camera then answers false everywhere, and an empty
        // byte array rather than null for capture data.
        DeviceManager.detachHeadset();
        assertFalse(open());
        assertFalse(this.<CameraIsActive>get("CameraIsActive").get());
        assertFalse(this.<CameraStartCapture>get("CameraStartCapture").set());
        assertEquals(0, this.<CameraCaptureData>get("CameraCaptureData").get().length);
        String file = new File(folder.getRoot(), "file.raw").getPath();
        assertFalse(this.<CameraTakePicture>get("CameraTakePicture").set(file));
        assertFalse(this.<CameraStartRecord>get("CameraStartRecord").set(file));
        assertFalse(this.<CameraProperty>get("CameraProperty").get(new UnityCameraProperty()));
    }
}
