/*
 * Maps fixed string keys to class names and hands out one lazily created object per key, building
 * each by reflection. getInstance checks the key against the static table and returns a cached
 * object if there is one. Otherwise it asks createInstance to load the class and pass a single
 * BasicFunctionSDKWrapper to its public constructors. The wrapper is itself created on first use
 * and shared by every object one factory builds, while the cache and the wrapper belong to the
 * factory instance, not to the class.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin;

import android.util.Log;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.BasicFunctionSDKWrapper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class SDKPluginFactory {

    /**
     * Log tag used by both failure paths; it evaluates to the simple class name, so entries read
     * as SDKPluginFactory.
     */
    private final String tag = SDKPluginFactory.class.getSimpleName();

    /**
     * Static and filled once by the initializer below, so it is shared by every factory and only
     * read afterwards; a key absent here makes getInstance return null at once. Values go straight
     * to Class.forName, so they must be fully qualified class names.
     */
    private static final Map<String, String> keyToClassName = new HashMap<>();

    /**
     * Per-factory cache from key to the object built for it; only successful creations are stored,
     * so each key maps to at most one object for the life of this factory, and a second factory
     * builds its own.
     */
    private final Map<String, Object> instances = new HashMap<>();

    /**
     * Null until getWrapper first runs, then the one wrapper handed to every constructor call this
     * factory makes.
     */
    private BasicFunctionSDKWrapper wrapper;

    static {
        //AudioStatus
        keyToClassName.put("AudioOpen", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioOpen");
        keyToClassName.put("AudioIsActive", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioIsActive");
        keyToClassName.put("AudioClose", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioClose");
        keyToClassName.put("AudioDestroy", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioDestroy");
        keyToClassName.put("AudioVolume", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioVolume");
        keyToClassName.put("AudioVolumeMin", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioVolumeMin");
        keyToClassName.put("AudioVolumeMax", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioVolumeMax");
        keyToClassName.put("AudioVolumeLimitMode","com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioVolumeLimitMode");
        keyToClassName.put("AudioDeviceMode", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioDeviceMode");
        //AudioGain
        keyToClassName.put("AudioGainStep", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioGainStep");
        keyToClassName.put("AudioGainStepMin", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioGainStepMin");
        keyToClassName.put("AudioGainStepMax", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.audio.AudioGainStepMax");

        //DisplayStatus
        keyToClassName.put("DisplayOpen", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayOpen");
        keyToClassName.put("DisplayIsActive", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayIsActive");
        keyToClassName.put("DisplayClose", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayClose");
        keyToClassName.put("DisplayDestroy", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayDestroy");
        keyToClassName.put("DisplayBrightness", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayBrightness");
        keyToClassName.put("DisplayBrightnessMode", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayBrightnessMode");
        keyToClassName.put("DisplayMode", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayMode");
        keyToClassName.put("DisplayState", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayState");
        //ScreenHorizontalShift
        keyToClassName.put("DisplayScreenHorizontalShiftStep", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayScreenHorizontalShiftStep");
        keyToClassName.put("DisplayScreenHorizontalShiftStepMin", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayScreenHorizontalShiftStepMin");
        keyToClassName.put("DisplayScreenHorizontalShiftStepMax", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.display.DisplayScreenHorizontalShiftStepMax");

        //SensorStatus
        keyToClassName.put("SensorOpen", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorOpen");
        keyToClassName.put("SensorIsActive", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorIsActive");
        keyToClassName.put("SensorClose", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorClose");
        keyToClassName.put("SensorDestroy", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorDestroy");
        keyToClassName.put("SensorAcc", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorAcc");
        keyToClassName.put("SensorMag", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorMag");
        keyToClassName.put("SensorGyro", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorGyro");
        keyToClassName.put("SensorLight", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorLight");
        keyToClassName.put("SensorLinearAcc", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorLinearAcc");
        keyToClassName.put("SensorGravity", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorGravity");
        keyToClassName.put("SensorRotation", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorRotation");
        keyToClassName.put("SensorGameRotation", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorGameRotation");
        keyToClassName.put("SensorAccUncalibrated", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorAccUncalibrated");
        keyToClassName.put("SensorGyroUncalibrated", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorGyroUncalibrated");
        keyToClassName.put("SensorMagUncalibrated", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorMagUncalibrated");
        //SensorAccuracy
        keyToClassName.put("SensorAccAccuracy", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorAccAccuracy");
        keyToClassName.put("SensorMagAccuracy", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorMagAccuracy");
        keyToClassName.put("SensorGyroAccuracy", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorGyroAccuracy");
        keyToClassName.put("SensorLightAccuracy", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorLightAccuracy");
        keyToClassName.put("SensorGravityAccuracy", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorGravityAccuracy");
        keyToClassName.put("SensorLinearAccAccuracy", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorLinearAccAccuracy");
        keyToClassName.put("SensorRotationAccuracy", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorRotationAccuracy");
        keyToClassName.put("SensorGameRotationAccuracy", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorGameRotationAccuracy");
        keyToClassName.put("SensorAccUncalibratedAccuracy", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorAccUncalibratedAccuracy");
        keyToClassName.put("SensorGyroUncalibratedAccuracy", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorGyroUncalibratedAccuracy");
        keyToClassName.put("SensorMagUncalibratedAccuracy", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor.SensorMagUncalibratedAccuracy");

        //DeviceStatus
        keyToClassName.put("DeviceOpen", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.device.DeviceOpen");
        keyToClassName.put("DeviceIsActive", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.device.DeviceIsActive");
        keyToClassName.put("DeviceClose", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.device.DeviceClose");
        keyToClassName.put("DeviceDestroy", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.device.DeviceDestroy");
        keyToClassName.put("DeviceIsHeadsetAttached", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.device.DeviceIsHeadsetAttached");
        keyToClassName.put("DeviceHeadsetSerialNumber", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.device.DeviceHeadsetSerialNumber");
        keyToClassName.put("DeviceHeadsetProductName", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.device.DeviceHeadsetProductName");

        //CameraStatus
        keyToClassName.put("CameraOpen", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraOpen");
        keyToClassName.put("CameraIsActive", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraIsActive");
        keyToClassName.put("CameraClose", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraClose");
        keyToClassName.put("CameraDestroy", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraDestroy");
        keyToClassName.put("CameraStartCapture", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraStartCapture");
        keyToClassName.put("CameraStopCapture", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraStopCapture");
        keyToClassName.put("CameraCaptureData", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraCaptureData");
        keyToClassName.put("CameraTakePicture", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraTakePicture");
        keyToClassName.put("CameraStartRecord", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraStartRecord");
        keyToClassName.put("CameraStopRecord", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraStopRecord");
        // Keys are grouped by feature package (audio, display, sensor, device, camera), and each
        // key equals the simple name of the class it loads, e.g. CameraProperty loads
        // camera.CameraProperty.
        keyToClassName.put("CameraProperty", "com.epson.moverio.unity.moveriobasicfunctionsdkplugin.camera.CameraProperty");

    }

    /**
     * Returns the object for key, or null for an unknown key or a failed build. Example: the first
     * getInstance("CameraOpen") finds the key, misses the cache, loads camera.CameraOpen,
     * constructs it with the wrapper and stores it; a second call returns that same object with no
     * reflection, while getInstance("Foo") returns null without logging.
     */
    public Object getInstance(String key) {
        // Unknown keys are rejected before the cache or wrapper is touched, so they never trigger
        // wrapper creation and leave no log entry.
        if(!keyToClassName.containsKey(key)) return null;

        // A cached object is returned as is, so every caller asking for the same key shares the
        // state it holds.
        if(instances.containsKey(key)) return instances.get(key);

        Object obj = createInstance(keyToClassName.get(key));

        // createInstance yields null when the class is missing, when a constructor call throws one
        // of the caught reflection exceptions, or when the class has no public constructor and the
        // loop never runs.
        if(obj == null) {
            Log.e(tag, "instance generation failed. : class " + key);
            return null;
        }

        // Failures are not stored, so a later call with the same key tries the whole creation
        // again.
        instances.put(key, obj);
        return obj;
    }

    /**
     * Loads the named class, which also runs its static initialization, then calls its public
     * constructors with the shared wrapper as the only argument.
     */
    private Object createInstance(String className) {

        Class<?> objClass;

        try {
            objClass = Class.forName(className);
        } catch(ClassNotFoundException ex) {
            Log.e(tag, "Exception occurs when get class object. : " + ex.getMessage());
            return null;
        }

        // Only public constructors are listed, in no guaranteed order.
        Constructor[] constructors = objClass.getConstructors();

        Object obj = null;
        // Every listed constructor is invoked in turn and obj keeps the last result, so with a
        // single public constructor that one object is returned; the first caught exception drops
        // any object already built and returns null.
        for(Constructor<?> constructor : constructors) {
            try {
                // The call passes exactly one argument; a constructor with a different parameter
                // list makes newInstance throw IllegalArgumentException, which the catch below
                // does not list, so it propagates out of getInstance.
                obj = constructor.newInstance(getWrapper());
            } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
                Log.e(tag, "Exception occurs when generate instance. : " + e.getMessage());
                return null;
            }
        }

        return obj;
    }

    /**
     * Creates the wrapper lazily with its no-argument constructor, so it is built only when an
     * object is actually constructed, not on cache hits or unknown keys; later calls return the
     * same instance.
     */
    private BasicFunctionSDKWrapper getWrapper() {
        if(wrapper == null) {

            wrapper = new BasicFunctionSDKWrapper();

        }
        return wrapper;
    }

}
