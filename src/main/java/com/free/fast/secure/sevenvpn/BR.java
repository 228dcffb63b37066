/*
 * Declares a single int constant, _all, fixed at zero.
 */
package com.free.fast.secure.sevenvpn;

public class BR {
  public static final int _all = 0;
}
