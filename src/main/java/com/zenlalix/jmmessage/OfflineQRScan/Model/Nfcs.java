/*
 * Serializable holder of a single nfcs string, with a pass-through getter and setter and no Gson
 * annotations.
 */
package com.zenlalix.jmmessage.OfflineQRScan.Model;

import java.io.Serializable;

public class Nfcs implements Serializable {

    public String nfcs;

    public String getNfcs() {
        return nfcs;
    }

    public void setNfcs(String nfcs) {
        this.nfcs = nfcs;
    }
}
