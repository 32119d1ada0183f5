// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): where an ad's page links back to.
package com.vivo.mobilead.model;

public class BackUrlInfo {

    public BackUrlInfo(String backUrl, String buttonName) {
    }
}
