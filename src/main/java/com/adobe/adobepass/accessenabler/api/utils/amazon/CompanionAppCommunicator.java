/*
 * Keeps one bound connection to the companion app's OttSsoService and sends it Messenger messages.
 * The constructor starts a bind on an AsyncTask; until CAppServiceConnection.onServiceConnected
 * sets ssoBound, sendMessage calls are queued as Runnables and run in order once the service
 * connects. Replies go either to the caller's Messenger or, for the two-argument sendMessage, to
 * IncomingHandler, which only logs them. A disconnect clears the service and makes later sends
 * queue again.
 */
package com.adobe.adobepass.accessenabler.api.utils.amazon;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;

import java.util.ArrayList;

public class CompanionAppCommunicator {
    private static final String LOG_TAG = CompanionAppCommunicator.class.getName();

    private static CompanionAppCommunicator instance;

    private Messenger ssoService;
    private Messenger ssoMessenger = new Messenger(new IncomingHandler());
    private boolean ssoBound = false;
    /**
     * Pending sends, filled while unbound, then drained and cleared by onServiceConnected.
     */
    private ArrayList<Runnable> runnaableArrayList = new ArrayList<>();
    private CAppServiceConnection ssoConnection = new CAppServiceConnection();

    private CompanionAppCommunicator() {
        // Connect to companion app.
        bindToSsoService();
    }

    /*binds to SSO service */
    private void bindToSsoService() {
        // Only starts the bind on a background task; ssoBound changes later, in ssoConnection's
        // callbacks.
        new ConnectToCompanionApp().execute(AccessEnabler.getContext(), ssoConnection);
    }

    public static synchronized CompanionAppCommunicator getInstance() {
        if (instance == null) {
            instance = new CompanionAppCommunicator();
        }

        return instance;
    }

    public void sendMessage(final int msgId, final Bundle bundle) {
        ssoConnection.executeAfter(new Runnable() {
            @Override
            public void run() {
                if (ssoBound) {
                    final Message msg = Message.obtain();
                    // Replies go to IncomingHandler; a null bundle means no message is sent and no
                    // error is logged.
                    msg.replyTo = ssoMessenger;
                    msg.what = msgId;

                    if (bundle != null) {
                        msg.setData(bundle);

                        try {
                            Log.i(LOG_TAG, "Message to OttSsoService: " + msgId);
                            ssoService.send(msg);
                        } catch (RemoteException e) {
                            Log.e(LOG_TAG, "Error sending message to OttSsoService", e);
                        }
                    }
                } else {
                    Log.e(LOG_TAG, "OttSsoService not bound, reconnecting...");
                    bindToSsoService();

                    // ssoBound is read right after starting the asynchronous bind, so the resend
                    // only happens if a connection is already up; otherwise this variant drops the
                    // message with just the log line.
                    if (ssoBound == true) {
                        // Try to send again after reconnecting.
                        sendMessage(msgId, bundle);
                    }
                }
            }
        });
    }

    public void sendMessage(final int msgId, final Bundle bundle, final Messenger messenger) {
        ssoConnection.executeAfter(new Runnable() {
            @Override
            public void run() {
                if (ssoBound) {
                    Message msg = Message.obtain();
                    // Replies go to the given messenger; as above, a null bundle sends nothing.
                    msg.replyTo = messenger;
                    msg.what = msgId;

                    if (bundle != null) {
                        msg.setData(bundle);

                        try {
                            Log.i(LOG_TAG, "Message to OttSsoService: " + msgId);
                            ssoService.send(msg);
                        } catch (RemoteException e) {
                            Log.e(LOG_TAG, "Error sending message to OttSsoService", e);
                        }
                    }
                } else {
                    Log.e(LOG_TAG, "OttSsoService not bound, reconnecting...");
                    bindToSsoService();

                    if (ssoBound == true) {
                        // Try to send again after reconnecting.
                        sendMessage(msgId, bundle, messenger);
                    } else {
                        // Send error message back to sender.
                        Message msg = Message.obtain();
                        // If still unbound, the caller's messenger gets a bundle-less message with
                        // what 40 in place of a service reply.
                        msg.what = 40;

                        try {
                            messenger.send(msg);
                        } catch (RemoteException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    public class IncomingHandler extends Handler {
        private IncomingHandler() {
        }

        /* handles messages from OTTSSOService */
        @Override
        public void handleMessage(final Message msg) {
            Bundle b = msg.getData();
            Log.d(LOG_TAG, "OttSsoService reply: [" + msg.what + " : " + b + "]");
            b.getString("result");

            switch (msg.what) {
                case 1:
                    // Not yet implemented.
                    break;

                case 5: {
                    // what 5 replies carry an int storageSize, which is only logged; what 1 is
                    // ignored and other codes go to the default Handler.
                    int res = b.getInt("storageSize");
                    Log.d(LOG_TAG, "Storage Size:" + Integer.toString(res));
                    break;
                }

                default:
                    super.handleMessage(msg);
            }
        }
    }

    public class CAppServiceConnection implements ServiceConnection {
        private CAppServiceConnection() {
        }

        public void executeAfter(Runnable runnable) {
            Log.d(LOG_TAG, "execute after service is connected");

            // Runs the Runnable on the calling thread when bound and otherwise queues it, so with
            // the service up, sendMessage sends synchronously.
            if (ssoBound) {
                Log.d(LOG_TAG, "Service up, execute now");
                runnable.run();
            } else {
                Log.d(LOG_TAG, "Service not connected yet, execute later");
                runnaableArrayList.add(runnable);
            }
        }

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            Log.d(LOG_TAG, "onServiceConnected");
            ssoService = new Messenger(service);
            // ssoBound is set before draining so the queued Runnables take their bound branch and
            // send immediately.
            ssoBound = true;

            for (Runnable runnable : runnaableArrayList) {
                runnable.run();
            }

            // Cleared after the loop rather than during it, since removing while iterating the
            // ArrayList would throw ConcurrentModificationException.
            runnaableArrayList.clear();
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            Log.d(LOG_TAG, "onServiceDisconnected");
            // After a disconnect, executeAfter queues new sends again until the next
            // onServiceConnected.
            ssoService = null;
            ssoBound = false;
        }
    }

    /* Connects to the companion app's OttSSOService in a background task */
    public class ConnectToCompanionApp extends AsyncTask {
        private ConnectToCompanionApp() {
        }

        @Override
        public Object doInBackground(Object[] params) {
            Context context = (Context) params[0];
            CAppServiceConnection connection = (CAppServiceConnection) params[1];

            // Binds by explicit action and package with BIND_AUTO_CREATE, so the service is
            // created if it is not running.
            Intent intent = new Intent("com.amazon.tv.ottssocompanionapp.OttSsoService.START_SERVICE");
            intent.setPackage("com.amazon.tv.ottssocompanionapp");
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);

            return null;
        }
    }
}
