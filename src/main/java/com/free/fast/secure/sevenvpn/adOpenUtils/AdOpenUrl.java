package com.free.fast.secure.sevenvpn.adOpenUtils;

public class AdOpenUrl {
    /**
     * AdOpenConfigGet.config posts an empty body to this address.
     */
    public String configUrl() {
        return "https://www.config.example/se";
    }

    public String upUrl()
    {
        return "";
    }
}
