/*
 * Stand-in for the VPN tunnel engine (a device-level engine, not available here). It carries no
 * traffic: started with a server profile and the apps to route, it only reports on the main
 * thread that the tunnel is up, and later that it stopped.
 */
package tunnel;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Set;

public class TunnelEngine {

    public interface Listener {
        void onConnected();

        void onStopped();
    }

    private final Listener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean running;

    public TunnelEngine(Listener listener) {
        this.listener = listener;
    }

    /**
     * Brings the tunnel up with the given profile; apps are the packages it routes (empty: all).
     */
    public void start(String profile, Set<String> apps) {
        running = true;
        Log.i("TunnelEngine", "start " + profile + " apps " + apps);
        main.post(listener::onConnected);
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        Log.i("TunnelEngine", "stop");
        main.post(listener::onStopped);
    }
}
