/*
 * A bound service keeps the latest up and down speeds it receives by broadcast and, while a client
 * is bound, reports them as analytics events. onCreate registers a receiver for one action, and
 * onReceive parses a numeric extra into the volatile speed fields. onBind starts a background
 * thread that every ten seconds maps each non-zero speed to a level through Utils.getLevel and
 * logs a matching event. onUnbind interrupts that thread, and onDestroy unregisters the receiver.
 */
package com.free.fast.secure.sevenvpn.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.free.fast.secure.sevenvpn.utils.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Random;

public class HeartService extends Service {

    /**
     * Written by the receiver and read by the report thread; volatile makes each new value visible
     * to that thread. A value of zero is skipped by the report loop.
     */
    private volatile long upSpeed;
    private volatile long downSpeed;
    /**
     * Replaced with a new thread on each onBind and interrupted in onUnbind.
     */
    private Thread reportThread;

    private FirebaseAnalytics mFirebaseAnalytics;

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing key reads as 0, and keys other than 51 and 52 fall through the switch with
            // no effect.
            int key = intent.getIntExtra("key", 0);

            switch (key) {
                case 51: // up speed
                    // content must be a decimal long. For example, "2048" stores 2048, while null
                    // or non-numeric text keeps the last speed.
                    try {
                        upSpeed = Long.parseLong(intent.getStringExtra("content"));
                    } catch (NumberFormatException ignored) {
                    }
                    break;
                case 52: // down speed
                    // Same parsing rule as key 51: missing or non-numeric content leaves downSpeed
                    // unchanged.
                    try {
                        downSpeed = Long.parseLong(intent.getStringExtra("content"));
                    } catch (NumberFormatException ignored) {
                    }
                    break;
            }
        }
    };

    private MyBinder binder = new MyBinder();

    private final Random generator = new Random();

    @Override
    public void onCreate() {
        Log.e("Marlo", "HeartService - onCreate - Thread = " + Thread.currentThread().getName());
        // Registered here and unregistered in onDestroy, so broadcasts reach the service only
        // between the two calls.
        registerReceiver(broadcastReceiver, new IntentFilter("com.zxc.vpn.v2ray.action.activity")); // Activity --> Service
        // Must be set before onBind starts the report thread, because sendEvent calls into it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("Marlo", "HeartService - onStartCommand - startId = " + startId + ", Thread = " + Thread.currentThread().getName());
        // The system does not recreate the service on its own after killing it.
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e("Marlo", "HeartService - onBind - Thread = " + Thread.currentThread().getName());
        // report the speed levels every 10 seconds, until onUnbind interrupts the thread
        reportThread = new Thread(() -> {
            while (true) {
                try {
                    // Down speed is sent as type 1 and up speed as type 2, which sendSpeed maps to
                    // speed_in and speed_out events.
                    if(downSpeed != 0){
                        sendSpeed(downSpeed,1);
                    }
                    if(upSpeed != 0){
                        sendSpeed(upSpeed,2);
                    }
                    // If the interrupt arrives while an event is being sent rather than during the
                    // sleep, the interrupt flag stays set and this sleep throws at once, so the
                    // loop still ends.
                    Thread.sleep(10*1000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        reportThread.start();

        // Every client gets the same MyBinder, through which it can reach this service instance.
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.e("Marlo", "HeartService - onUnbind - from = " + intent.getStringExtra("from"));
        // Ends the report loop through InterruptedException; the receiver keeps updating the
        // speeds.
        reportThread.interrupt();
        // Returning false means onRebind is not called when clients bind again later.
        return false;
    }

    @Override
    public void onDestroy() {
        Log.e("Marlo", "HeartService - onDestroy - Thread = " + Thread.currentThread().getName());
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    /**
     * getService returns the enclosing instance, letting a bound client call its public methods
     * directly.
     */
    public class MyBinder extends Binder {
        public HeartService getService() {
            return HeartService.this;
        }
    }

    public int getRandomNumber() {
        // Returns any int value, negatives included, with no bound.
        return generator.nextInt();
    }

    private void sendSpeed(long speed,int type){
        Log.e("tessendSpeed", Utils.getLevel(speed)+"---type="+type);

        // Only levels 1 through 8 log an event; any other level from Utils.getLevel sends nothing.
        // For example, type 1 with level 3 logs speed_in_l3.
        if(type == 1){
            switch (Utils.getLevel(speed)){
                case 1:
                    sendEvent("speed_in_l1","speed_in_l1","speed_in_l1");
                    break;
                case 2:
                    sendEvent("speed_in_l2","speed_in_l2","speed_in_l2");
                    break;
                case 3:
                    sendEvent("speed_in_l3","speed_in_l3","speed_in_l3");
                    break;
                case 4:
                    sendEvent("speed_in_l4","speed_in_l4","speed_in_l4");
                    break;
                case 5:
                    sendEvent("speed_in_l5","speed_in_l5","speed_in_l5");
                    break;
                case 6:
                    sendEvent("speed_in_l6","speed_in_l6","speed_in_l6");
                    break;
                case 7:
                    sendEvent("speed_in_l7","speed_in_l7","speed_in_l7");
                    break;
                case 8:
                    sendEvent("speed_in_l8","speed_in_l8","speed_in_l8");
                    break;
            }
        }
        // Type 2 mirrors type 1 with speed_out names; a type other than 1 or 2 sends nothing.
        if(type == 2){
            switch (Utils.getLevel(speed)){
                case 1:
                    sendEvent("speed_out_l1","speed_out_l1","speed_out_l1");
                    break;
                case 2:
                    sendEvent("speed_out_l2","speed_out_l2","speed_out_l2");
                    break;
                case 3:
                    sendEvent("speed_out_l3","speed_out_l3","speed_out_l3");
                    break;
                case 4:
                    sendEvent("speed_out_l4","speed_out_l4","speed_out_l4");
                    break;
                case 5:
                    sendEvent("speed_out_l5","speed_out_l5","speed_out_l5");
                    break;
                case 6:
                    sendEvent("speed_out_l6","speed_out_l6","speed_out_l6");
                    break;
                case 7:
                    sendEvent("speed_out_l7","speed_out_l7","speed_out_l7");
                    break;
                case 8:
                    sendEvent("speed_out_l8","speed_out_l8","speed_out_l8");
                    break;
            }
        }
    }

    /**
     * sendSpeed passes the same string for all three arguments.
     */
    public void sendEvent(String item_id, String item_name, String content_type ) {

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item_id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, content_type );

        // The event name is content_type, so the third argument decides which event is logged,
        // with the bundle as its parameters.
        mFirebaseAnalytics.logEvent(content_type,bundle);        //用户事件记录

    }

}
