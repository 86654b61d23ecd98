/*
 * Implements the five plugin manager interfaces in one object by forwarding each call to a
 * per-feature adapter. A shared HeadsetState holds one attach listener per feature under the keys
 * Audio, Display, Sensor, Device and Camera. Each open method registers its listener before
 * opening the adapter, so the listener stays registered even if open throws. Close methods only
 * close the adapter, and destroy methods remove the feature's key; the DeviceManager inside
 * HeadsetState is released once the last key is removed. Sensor events reach the plugin listener
 * through HeadsetSensorState, which openSensor hands to the sensor adapter.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper;

import android.content.Context;

import com.epson.moverio.hardware.camera.CameraProperty;
import com.epson.moverio.hardware.sensor.SensorData;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.ICameraStateChangeListener;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.IHeadsetAttachStateChangeListener;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.IHeadsetSensorDataChangeListener;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.adapter.AudioManagerAdapter;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.adapter.CameraManagerAdapter;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.adapter.DeviceManagerAdapter;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.adapter.DisplayManagerAdapter;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.adapter.SensorManagerAdapter;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class BasicFunctionSDKWrapper
        implements
            IAudioManager,
            IDisplayManager,
            ISensorManager,
            IDeviceManager,
            ICameraManager {
    /**
     * Each adapter is created with the wrapper and lives as long as it does, so open and close act
     * on these same instances.
     */
    private AudioManagerAdapter audioManager = new AudioManagerAdapter();
    private DisplayManagerAdapter displayManager = new DisplayManagerAdapter();
    private SensorManagerAdapter sensorManager = new SensorManagerAdapter();
    private DeviceManagerAdapter deviceManager = new DeviceManagerAdapter();
    private CameraManagerAdapter cameraManager = new CameraManagerAdapter();
    /**
     * One HeadsetState is shared by all five features, so its DeviceManager is held while any
     * feature key remains registered.
     */
    private HeadsetState headsetState = new HeadsetState();
    /**
     * Holds the single sensor-data listener given to openSensor, and is passed to the sensor
     * adapter as the target for its events.
     */
    private HeadsetSensorState headsetSensorState = new HeadsetSensorState();

    // Audio
    @Override
    public void openAudio(Context context, IHeadsetAttachStateChangeListener listener)
            throws IOException {
        // Registration comes first, so an IOException from open leaves the Audio key registered
        // until destroyAudio runs.
        headsetState.register(context, "Audio", listener);
        audioManager.open(context);
    }

    @Override
    public boolean isActiveAudio() {
        return audioManager.isOpen();
    }

    @Override
    public void closeAudio() {
        // Closing leaves the Audio attach listener registered; only destroyAudio removes it.
        audioManager.close();
    }

    @Override
    public void destroyAudio() {
        // Removes the Audio key, and if no other feature is registered, HeadsetState also releases
        // its DeviceManager.
        headsetState.unregister("Audio");
    }

    @Override
    public int getAudioVolume() {
        return audioManager.getVolume();
    }

    @Override
    public int setAudioVolume(int volume) {
        // The adapter's int result is returned unchanged, and its meaning is set by the adapter.
        return audioManager.setVolume(volume);
    }

    @Override
    public int getAudioVolumeMin() {
        return audioManager.getVolumeMin();
    }

    @Override
    public int getAudioVolumeMax() {
        return audioManager.getVolumeMax();
    }

    @Override
    public int setAudioVolumeLimitMode(int volumeLimitMode) {
        return audioManager.setVolumeLimitMode(volumeLimitMode);
    }

    @Override
    public int getAudioDeviceMode() {
        return audioManager.getDeviceMode();
    }

    @Override
    public int setAudioDeviceMode(int deviceMode) {
        return audioManager.setDeviceMode(deviceMode);
    }

    @Override
    public int getAudioGainStep() {
        return audioManager.getGainStep();
    }

    @Override
    public int setAudioGainStep(int gainStep) {
        return audioManager.setGainStep(gainStep);
    }

    @Override
    public int getAudioGainStepMin() {
        return audioManager.getGainStepMin();
    }

    @Override
    public int getAudioGainStepMax() {
        return audioManager.getGainStepMax();
    }

    // Display
    @Override
    public void openDisplay(Context context, IHeadsetAttachStateChangeListener listener)
            throws IOException {
        // Same order as openAudio: register under Display, then open the adapter.
        headsetState.register(context, "Display", listener);
        displayManager.open(context);
    }

    @Override
    public boolean isActiveDisplay() {
        return displayManager.isOpen();
    }

    @Override
    public void closeDisplay() {
        displayManager.close();
    }

    @Override
    public void destroyDisplay() {
        // Removes only the Display key; the DeviceManager is released only after every other key
        // is gone too.
        headsetState.unregister("Display");
    }

    @Override
    public int getDisplayBrightness() {
        return displayManager.getBrightness();
    }

    @Override
    public int setDisplayBrightness(int brightness) {
        return displayManager.setBrightness(brightness);
    }

    @Override
    public int getDisplayBrightnessMode() {
        return displayManager.getBrightnessMode();
    }

    @Override
    public int setDisplayBrightnessMode(int mode) {
        return displayManager.setBrightnessMode(mode);
    }

    @Override
    public int getDisplayMode() {
        return displayManager.getDisplayMode();
    }

    @Override
    public int setDisplayMode(int mode) {
        return displayManager.setDisplayMode(mode);
    }

    @Override
    public int getDisplayState() {
        return displayManager.getDisplayState();
    }

    @Override
    public int setDisplayState(int state) {
        return displayManager.setDisplayState(state);
    }

    @Override
    public int getDisplayScreenHorizontalShiftStep() {
        return displayManager.getDisplayScreenHorizontalShiftStep();
    }

    @Override
    public int setDisplayScreenHorizontalShiftStep(int step) {
       return displayManager.setDisplayScreenHorizontalShiftStep(step);
    }

    @Override
    public int getDisplayScreenHorizontalShiftStepMax() {
        return displayManager.getDisplayScreenHorizontalShiftStepMax();
    }

    @Override
    public int getDisplayScreenHorizontalShiftStepMin() {
        return displayManager.getDisplayScreenHorizontalShiftStepMin();
    }

    // Sensor
    @Override
    public void openSensor(Context context, IHeadsetAttachStateChangeListener listener,
            IHeadsetSensorDataChangeListener sensorListener) throws IOException {
        // Both listeners are registered before the adapter opens, and headsetSensorState is passed
        // in as the receiver of sensor events.
        headsetState.register(context, "Sensor", listener);
        headsetSensorState.register(sensorListener);
        sensorManager.open(context, headsetSensorState);
    }

    @Override
    public boolean isActiveSensor() {
        return sensorManager.isOpen();
    }

    @Override
    public void closeSensor() {
        // From this point, any event delivered to HeadsetSensorState is ignored until openSensor
        // registers a listener again.
        headsetSensorState.unregister();
        sensorManager.close();
    }

    @Override
    public void destroySensor() {
        // Removes only the Sensor attach key; the sensor-data listener is cleared by closeSensor,
        // not here.
        headsetState.unregister("Sensor");
    }

    @Override
    public Map<Integer, SensorData> getSensorData() {
        // Passes the adapter's map through; the sensor reader classes call this through
        // ISensorManager and look up entries by integer key.
        return sensorManager.getSensorData();
    }


    // Device
    @Override
    public void openDevice(Context context, IHeadsetAttachStateChangeListener listener)
            throws IOException {
        // Registers the Device key before opening, as the other features do.
        headsetState.register(context, "Device", listener);
        deviceManager.open(context);
    }

    @Override
    public boolean isActiveDevice() {
        return deviceManager.isOpen();
    }

    @Override
    public void closeDevice() {
        deviceManager.close();
    }

    @Override
    public void destroyDevice() {
        // This does not close the adapter; closeDevice must be called separately.
        headsetState.unregister("Device");
    }

    @Override
    public boolean isHeadsetAttached() {
        // Answered by the device adapter, separately from the attach callbacks that HeadsetState
        // dispatches.
        return deviceManager.isHeadsetAttached();
    }

    @Override
    public String getHeadsetSerialNumber() {
        return deviceManager.getHeadsetSerialNumber();
    }

    @Override
    public String getHeadsetProductName() {
        return deviceManager.getHeadsetProductName();
    }

    // Camera
    @Override
    public void openCamera(Context context, IHeadsetAttachStateChangeListener headsetAttachStateChangeListener, ICameraStateChangeListener listener) throws IOException {
        // The attach listener goes to HeadsetState under Camera, while the camera state listener
        // goes only to the camera adapter.
        headsetState.register(context, "Camera", headsetAttachStateChangeListener);
        cameraManager.open(context, listener);
    }

    @Override
    public boolean isActiveCamera() {
        return cameraManager.isOpen();
    }

    @Override
    public void closeCamera() {
        cameraManager.close();
    }

    @Override
    public void destroyCamera() {
        headsetState.unregister("Camera");
    }

    @Override
    public int startCapture() {
        // The wrapper checks no state before forwarding; whether the camera must be open first is
        // left to the adapter.
        return cameraManager.startCapture();
    }

    @Override
    public void stopCapture() {
        cameraManager.stopCapture();
    }

    @Override
    public byte[] getCameraCaptureData() {
        return cameraManager.getCaptureData();
    }

    @Override
    public int takePicture (File file) {
        return cameraManager.takePicture(file);
    }

    @Override
    public int startRecord(File file) {
        return cameraManager.startRecord(file);
    }

    @Override
    public void stopRecord () {
        cameraManager.stopRecord();
    }

    @Override
    public CameraProperty getCameraProperty() {
        return cameraManager.getCameraProperty();
    }

    @Override
    public void setCameraProperty(CameraProperty property) {
        cameraManager.setCameraProperty(property);
    }
}
