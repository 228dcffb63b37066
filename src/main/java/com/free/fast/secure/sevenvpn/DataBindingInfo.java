/*
 * Declares an empty public class with no fields or methods.
 */
package com.free.fast.secure.sevenvpn;

public class DataBindingInfo {
}
