package com.free.fast.secure.sevenvpn.data.entity;

/**
 * A server the user can pick: the country, its flag and what connect needs (id and tag). The
 * profile and its credentials come from connect, not from the list, so they are not kept here.
 */
public class Server {
    private String country;
    private String flagUrl;
    private String id;
    private String tag;
    private String semaphore;

    public Server(String country, String flagUrl, String ovpn, String ovpnUserName, String ovpnUserPassword,
                  String id, String tag, String semaphore) {
        this.country = country;
        this.flagUrl = flagUrl;
        this.id = id;
        this.tag = tag;
        this.semaphore = semaphore;
    }

    public String getCountry() {
        return country;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public String getSemaphore() {
        return semaphore;
    }
}
