/*
 * Callback interface that passes a newly chosen Server to whoever implements newServer.
 */
package com.free.fast.secure.sevenvpn.data.api;

import com.free.fast.secure.sevenvpn.data.entity.Server;

public interface ChangeServer {

    void newServer(Server server);
}
