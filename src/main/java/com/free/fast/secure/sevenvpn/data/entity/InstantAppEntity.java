/*
 * Holds one launcher app row for the app filter screen: its icon, its label and its package name.
 * It also holds a check flag that the screen flips on taps and reads when it saves the chosen
 * packages.
 */
package com.free.fast.secure.sevenvpn.data.entity;

import android.graphics.drawable.Drawable;

/**
 * An installed app in the app filter; check says whether the tunnel takes it.
 */
public class InstantAppEntity {
    private Drawable icon;
    private String name;
    private String packageName;
    private boolean check;

    public InstantAppEntity(Drawable icon, String name, String packageName, boolean check) {
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
        this.check = check;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * The only mutable field; FilerActivity changes it on the objects in its list, and save() then
     * writes those objects out.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
