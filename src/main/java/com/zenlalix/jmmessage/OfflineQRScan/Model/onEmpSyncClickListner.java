/*
 * Callback that receives a QR code string and an int pos when onSync is invoked.
 */
package com.zenlalix.jmmessage.OfflineQRScan.Model;

public interface onEmpSyncClickListner {

    public void  onSync(String qrCode,int pos);

}
