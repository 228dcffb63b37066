/*
 * Loads the server list and selects its first entry, and lets the user pick another through
 * ServerActivity. To connect, it asks the backend for a profile and passes it to TunnelEngine
 * along with the filtered apps. The connect request sets connecting until it ends; the tunnel
 * listener alone sets connected, runs the timer and binds HeartService. disconnect reports the
 * session id of the last connect and stops the tunnel, and changing the server while connected
 * runs disconnect and then connect.
 */
package com.free.fast.secure.sevenvpn.view;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.free.fast.secure.sevenvpn.R;
import com.free.fast.secure.sevenvpn.data.api.ChangeServer;
import com.free.fast.secure.sevenvpn.data.api.CountryApi;
import com.free.fast.secure.sevenvpn.data.entity.Server;
import com.free.fast.secure.sevenvpn.data.entity.ServiceEntity;
import com.free.fast.secure.sevenvpn.databinding.ActivityMainBinding;
import com.free.fast.secure.sevenvpn.service.HeartService;
import com.free.fast.secure.sevenvpn.utils.Utils;
import com.free.fast.secure.sevenvpn.widget.ConnectDialog;
import com.reward.baselib.data.BaseData;
import com.reward.baselib.data.OVpnEntity;
import com.reward.baselib.data.RxSchedulers;
import com.reward.baselib.ui.FastObserver;
import com.reward.baselib.ui.RetrofitApiFactory;
import com.reward.baselib.utils.ImmersionBarUtils;
import com.reward.baselib.utils.JumpUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import tunnel.TunnelEngine;

/**
 * Home: the selected server, connect and disconnect with a timer, the way to the server list and
 * to the menu. HeartService stays bound while the tunnel is up.
 */
public class MainActivity extends BaseMainActivity implements ChangeServer {

    /**
     * Request code of the ServerActivity pick; onActivityResult ignores results with any other
     * code.
     */
    private static final int REQUEST_SERVER = 2;
    private ActivityMainBinding binding;
    /**
     * Rebuilt from each getService reply that has data; the index ServerActivity returns is looked
     * up here, and showServer treats index 0 as the earth entry.
     */
    private final List<Server> serverLists = new ArrayList<>();
    private Server server;
    /**
     * Session id from the last successful connect, sent back by disconnect; null until a connect
     * succeeds.
     */
    private String userUseId;
    /**
     * True from the connect request until it ends either way; it blocks a second connect and
     * drives the progress views.
     */
    private boolean connecting;
    /**
     * Changed only by the tunnel listener, so it follows the tunnel, not the backend reply.
     */
    private boolean connected;
    private TunnelEngine tunnel;
    /**
     * Both callbacks are empty: the binding is only there to keep HeartService created while the
     * tunnel is up.
     */
    private final ServiceConnection heartConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBarUtils.whiteStatusBar(this, true);
        tunnel = new TunnelEngine(new TunnelEngine.Listener() {
            @Override
            public void onConnected() {
                connected = true;
                binding.ctTimer.setBase(SystemClock.elapsedRealtime());
                binding.ctTimer.start();
                // Bound here, then unbound in onStopped or, if the tunnel is still up, in
                // onDestroy.
                bindService(new Intent(MainActivity.this, HeartService.class), heartConnection, BIND_AUTO_CREATE);
                showState();
            }

            @Override
            public void onStopped() {
                connected = false;
                binding.ctTimer.stop();
                unbindService(heartConnection);
                showState();
            }
        });
        binding.llServer.setOnClickListener(v -> chooseServer());
        binding.ivConnect.setOnClickListener(v -> toggle());
        binding.tvClickConnect.setOnClickListener(v -> toggle());
        binding.ivMore.setOnClickListener(v -> JumpUtil.overlay(this, MenuActivity.class));
        binding.banner.loadAd();
        initCountryData();
    }

    @Override
    protected void onDestroy() {
        // Unbinds only while connected, because the service is bound just while the tunnel is up,
        // and unbinding a connection that is not bound throws.
        if (connected) {
            unbindService(heartConnection);
        }
        super.onDestroy();
    }

    @Override
    public void newServer(Server server) {
        this.server = server;
        showServer();
        if (connected) {
            disconnect();
            connect();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SERVER && resultCode == RESULT_OK && data != null) {
            // The result carries an index into serverLists; -1, or an index past the end (for
            // example after a reload shrank the list), is ignored.
            int index = data.getIntExtra(ServerActivity.COUNTRYDATA, -1);
            if (index >= 0 && index < serverLists.size()) {
                newServer(serverLists.get(index));
            }
        }
    }

    private void chooseServer() {
        Intent intent = new Intent(this, ServerActivity.class);
        if (server != null) {
            // Sends the current country name under "value" only when a server is selected.
            intent.putExtra("value", server.getCountry());
        }
        startActivityForResult(intent, REQUEST_SERVER);
    }

    /**
     * Connects when disconnected; when connected, asks before disconnecting.
     */
    private void toggle() {
        if (!connected) {
            connect();
            return;
        }
        // server is non-null here: connected turns true only through a tunnel that connect
        // started, and connect returns early without a server.
        ConnectDialog dialog = new ConnectDialog(this, "Disconnect from " + server.getCountry() + "?");
        dialog.setConfirm("Disconnect", true);
        dialog.setCancel("Cancel", true);
        // Only confirm triggers disconnect; no cancel callback is set, so Cancel leaves the tunnel
        // up.
        dialog.setConfirmCallback(this::disconnect);
        dialog.showCenter();
    }

    private void connect() {
        // Returns while no server is loaded or a request is in flight, so a double tap sends one
        // request.
        if (server == null || connecting) {
            return;
        }
        connecting = true;
        showState();
        // bindUntilEvent(DESTROY) ends the request when the activity is destroyed, so no reply
        // reaches a destroyed screen.
        RetrofitApiFactory.createApi(CountryApi.class)
                .v2Connect(Utils.getDeviceId(), "", server.getId(), server.getTag())
                .compose(RxSchedulers.compose())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so connecting drops back to
                    // false in each case.
                    connecting = false;
                    showState();
                })
                .subscribe(new FastObserver<BaseData<OVpnEntity>>() {
                    @Override
                    public void onSuccess(BaseData<OVpnEntity> data) {
                        // Stores the session id before starting the tunnel so that a later
                        // disconnect can report it; whether the tunnel came up is reported later
                        // through the listener.
                        userUseId = data.getData().getUserUseId();
                        tunnel.start(data.getData().getOvpn(), FilerActivity.chosenApps());
                    }
                });
    }

    /**
     * The backend call and tunnel.stop() do not wait on each other: the tunnel stops whatever the
     * reply, and connected turns false only when onStopped fires.
     */
    private void disconnect() {
        RetrofitApiFactory.createApi(CountryApi.class)
                .disConnect(userUseId, Utils.getDeviceId())
                .compose(RxSchedulers.compose())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new FastObserver<BaseData>() {
                    @Override
                    public void onSuccess(BaseData data) {
                    }
                });
        tunnel.stop();
    }

    private void showState() {
        binding.chooseServerProgress.setVisibility(connecting ? View.VISIBLE : View.GONE);
        binding.tvConnecting.setVisibility(connecting ? View.VISIBLE : View.GONE);
        binding.tvClickConnect.setText(connected ? "Connected, tap to disconnect" : "Tap to connect");
    }

    private void showServer() {
        binding.tvName.setText(server.getCountry());
        // indexOf compares by identity, so only the object at index 0 gets the bundled earth icon;
        // every other server loads its flag, with the earth as placeholder.
        if (serverLists.indexOf(server) == 0) {
            binding.selectedServerIcon.setImageResource(R.mipmap.ic_earth);
        } else {
            Glide.with(this)
                    .asBitmap()
                    .load(server.getFlagUrl())
                    .apply(RequestOptions.noAnimation().placeholder(R.mipmap.ic_earth))
                    .into(binding.selectedServerIcon);
        }
    }

    public void initCountryData() {
        RetrofitApiFactory.createApi(CountryApi.class).getService("").compose(RxSchedulers.compose())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new FastObserver<BaseData<List<ServiceEntity>>>() {
                    @Override
                    public void onSuccess(BaseData<List<ServiceEntity>> data) {
                        if (dataExist(data)) {
                            // Cleared only when the reply has data, so a reply without data keeps
                            // the old entries.
                            serverLists.clear();
                            for (ServiceEntity entity : data.getData()) {
                                // The profile and credential arguments are passed empty because
                                // Server does not keep them; the profile comes from connect.
                                serverLists.add(new Server(entity.getName(), entity.getIconUrl(), "", "", "",
                                        entity.getId(), entity.getTag(), entity.getSemaphore()));
                            }
                            // Selects the first server only while none is chosen, so a reload
                            // keeps the user's pick.
                            if (server == null && !serverLists.isEmpty()) {
                                newServer(serverLists.get(0));
                            }
                        }
                    }
                });
    }
}
