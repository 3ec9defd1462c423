/*
 * Requests the device id from the companion app with a what 15 message and delivers the reply to a
 * DeviceDataCallback. All state is static, so every caller shares the latest callback and the last
 * received id.
 */
package com.adobe.adobepass.accessenabler.api.utils.amazon;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

public class DeviceDataAFTV {
    private static CompanionAppCommunicator link;
    private static String deviceId;
    private static Messenger messenger = new Messenger(new DeviceDataMsgHandler());

    private static DeviceDataAFTV instance;

    private static DeviceDataCallback callback;

    private DeviceDataAFTV() {
        link = CompanionAppCommunicator.getInstance();
    }

    public static synchronized DeviceDataAFTV getInstance() {
        if (instance == null) {
            instance = new DeviceDataAFTV();
        }

        return instance;
    }

    public String getDeviceID(final DeviceDataCallback deviceDataCallback) {
        // Replaces any earlier callback; the request needs a non-null Bundle, even an empty one,
        // because CompanionAppCommunicator sends nothing for a null bundle.
        callback = deviceDataCallback;
        link.sendMessage(15, new Bundle(), messenger);

        // Returns the id from the previous reply, which is null before the first one; the fresh
        // value arrives only through updateDeviceID.
        return deviceId;
    }

    public static class DeviceDataMsgHandler extends Handler {
        private DeviceDataMsgHandler() {
        }

        @Override
        public void handleMessage(final Message msg) {
            final Bundle bundle = msg.getData();

            switch (msg.what) {
                case 1:
                    break;

                case 15: {
                    deviceId = bundle.getString("result");
                    callback.updateDeviceID(deviceId);
                    break;
                }

                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    public static abstract class DeviceDataCallback {
        public abstract void updateDeviceID(final String deviceId);
    }
}
