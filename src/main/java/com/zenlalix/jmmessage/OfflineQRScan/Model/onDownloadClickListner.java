/*
 * Callback taking one OfflineAreaResult for a download, a removal or an employee-area download;
 * the last also receives an areaId string.
 */
package com.zenlalix.jmmessage.OfflineQRScan.Model;

public interface onDownloadClickListner {

    public void  onDownload(OfflineAreaResult offlineAreaResult);
    public void  onRemoveDownload(OfflineAreaResult offlineAreaResult);
    public void onDownloadEmpArea(OfflineAreaResult offlineAreaResult,String areaId);
}
