/*
 * Example host: a stand-in for Unity, which is not here. It plays the Unity scene's part under
 * Robolectric, driving SDKPluginFactory the way Unity's C# scripts do, and the stand-in headset
 * in stubs/. Run it with: mvn -q test -Dtest=UnityHost -Dscript=example/session.txt
 */

import android.content.Context;

import com.epson.moverio.hardware.sensor.SensorManager;
import com.epson.moverio.system.DeviceManager;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.ICameraProperty;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.SDKPluginFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs a script line by line and prints each result:
 * KEY METHOD [ARG ...], property METHOD [ARG ...], headset attach SERIAL PRODUCT,
 * headset detach, headset sensor TYPE ACCURACY [VALUE ...], sleep MS; # starts a comment.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    private final SDKPluginFactory factory = new SDKPluginFactory();
    /**
     * Unity's camera property: keeps what its setters are given and answers it from its getters.
     */
    private final Map<String, Object> propertyValues = new HashMap<>();
    private boolean propertyReliable = false;
    private final ICameraProperty cameraProperty = (ICameraProperty) proxy(ICameraProperty.class, (proxy, method, args) -> {
        String name = method.getName();
        if (name.equals("getIsReliable")) {
            return propertyReliable;
        }
        if (name.startsWith("set")) {
            propertyValues.put(name.substring(3), args.length == 2 ? new int[] {(int) args[0], (int) args[1]} : args[0]);
            return null;
        }
        Object value = propertyValues.get(name.substring(3));
        if (value == null && method.getReturnType() == int.class) {
            return 0;
        }
        return value == null && method.getReturnType() == int[].class ? new int[0] : value;
    });

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script", "example/session.txt")))) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty() || words[0].startsWith("#")) {
                continue;
            }
            try {
                runLine(words);
            } catch (Exception e) {
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                System.out.println(line.trim() + " -> " + cause.getClass().getName() + ": " + cause.getMessage());
            }
        }
    }

    private void runLine(String[] words) throws Exception {
        String[] args = Arrays.copyOfRange(words, 2, words.length);
        String result = "done";
        if (words[0].equals("sleep")) {
            Thread.sleep(Long.parseLong(words[1]));
            return;
        }
        if (words[0].equals("headset") && words[1].equals("attach")) {
            DeviceManager.attachHeadset(args[0], args[1]);
        } else if (words[0].equals("headset") && words[1].equals("detach")) {
            DeviceManager.detachHeadset();
        } else if (words[0].equals("headset") && words[1].equals("sensor")) {
            float[] values = new float[args.length - 2];
            for (int i = 0; i < values.length; i++) {
                values[i] = Float.parseFloat(args[i + 2]);
            }
            SensorManager.deliverSensorData(Integer.parseInt(args[0]), Integer.parseInt(args[1]), values);
        } else if (words[0].equals("property")) {
            result = call(cameraProperty, words[1], args);
        } else {
            Object instance = factory.getInstance(words[0]);
            result = instance == null ? "null" : call(instance, words[1], args);
            if (words[0].equals("CameraProperty") && words[1].equals("get") && result.equals("true")) {
                propertyReliable = true;
            }
        }
        System.out.println(String.join(" ", words).replaceFirst(" ", ".") + " -> " + result);
    }

    /**
     * Calls the method of that name whose int and String parameters take the args, filling the
     * others as Unity does, and gives its result as text.
     */
    private String call(Object target, String name, String[] args) throws Exception {
        for (Method method : target.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (!method.getName().equals(name)
                    || Arrays.stream(types).filter(type -> type == int.class || type == String.class).count() != args.length) {
                continue;
            }
            Object[] values = new Object[types.length];
            int next = 0;
            for (int i = 0; i < types.length; i++) {
                if (types[i] == int.class) {
                    values[i] = Integer.parseInt(args[next++]);
                } else if (types[i] == String.class) {
                    values[i] = args[next++];
                } else if (types[i] == Context.class) {
                    values[i] = RuntimeEnvironment.getApplication();
                } else if (types[i] == ICameraProperty.class) {
                    values[i] = cameraProperty;
                } else {
                    values[i] = proxy(types[i], (proxy, event, eventArgs) -> {
                        System.out.println("event " + event.getName() + "(" + (eventArgs == null ? "" : Arrays.toString(eventArgs).replaceAll("^\\[|\\]$", "")) + ")");
                        return null;
                    });
                }
            }
            Object result = method.invoke(target, values);
            if (method.getReturnType() == void.class) {
                return "done";
            } else if (result instanceof int[]) {
                return Arrays.toString((int[]) result);
            } else if (result instanceof float[]) {
                return Arrays.toString((float[]) result);
            } else if (result instanceof byte[]) {
                return "byte[" + ((byte[]) result).length + "]";
            }
            return String.valueOf(result);
        }
        throw new NoSuchMethodException(name + " taking " + args.length + " arguments");
    }

    /**
     * An object of the interface whose calls go to the handler; Object's own methods go to the
     * handler object itself.
     */
    private static Object proxy(Class<?> type, InvocationHandler handler) {
        return Proxy.newProxyInstance(UnityHost.class.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(handler, args) : handler.invoke(proxy, method, args));
    }
}
