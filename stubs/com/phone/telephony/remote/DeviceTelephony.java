/*
 * Stand-in for the device's telephony service, which the host hands to TelephonyManager. It is
 * both the framework's ITelephony and a TelephonyService, and counts the calls it is told to end.
 */
package com.phone.telephony.remote;

import android.os.Binder;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ITelephony;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class DeviceTelephony implements InvocationHandler {
    public int endedCalls;
    private final Binder binder = new Binder();

    /** Hands a new stand-in to TelephonyManager, as the device does with its service. */
    public static DeviceTelephony install() {
        DeviceTelephony device = new DeviceTelephony();
        TelephonyManager.setupITelephonyForTest((ITelephony) Proxy.newProxyInstance(
                TelephonyService.class.getClassLoader(),
                new Class<?>[] { ITelephony.class, TelephonyService.class }, device));
        return device;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getName().equals("endCall")) {
            endedCalls++;
        } else if (method.getName().equals("asBinder")) {
            return binder;
        }
        return null;
    }
}
