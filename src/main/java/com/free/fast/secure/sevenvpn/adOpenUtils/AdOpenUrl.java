/*
 * Builds request URLs: configUrl appends se to the shared base URL, and upUrl returns an empty
 * string.
 */
package com.free.fast.secure.sevenvpn.adOpenUtils;

import com.reward.baselib.ui.RetrofitApiFactory;

public class AdOpenUrl {
    public String configUrl() {
        return RetrofitApiFactory.baseUrl() + "se";
    }

    public String upUrl()
    {
        return "";
    }
}
