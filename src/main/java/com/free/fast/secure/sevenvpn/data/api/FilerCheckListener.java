package com.free.fast.secure.sevenvpn.data.api;

/**
 * Receives the position of the row whose check was tapped.
 */
public interface FilerCheckListener {

    void clickedItem(int num);
}
