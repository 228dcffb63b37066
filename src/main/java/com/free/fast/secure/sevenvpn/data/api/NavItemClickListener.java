package com.free.fast.secure.sevenvpn.data.api;

/**
 * Receives the position of the tapped row in a list.
 */
public interface NavItemClickListener {

    void clickedItem(int num);
}
