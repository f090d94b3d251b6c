package com.zenlalix.jmmessage.WorkOrder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Checklist.WOChecklistAdapter;

import java.net.URISyntaxException;
import java.util.ArrayList;

/**
 * The work order detail opened from the work order list (its rows pass "from", "id", "ChkStart",
 * "Status" and "ClientID"). It is MyWorkorderDetail's screen, so id, ClientID and AssignType are
 * that screen's statics; Status keeps the launch status for the checklist rows, which start the
 * work order checklist (WOChecklistAdapter, MyWOChecklist_Tasklist). The image lists are the
 * ones MultiImageNew shows and fills.
 */
public class WOMyWorkorderDetail extends MyWorkorderDetail {

    public static String Status = "";
    public static ArrayList<Uri> mImageArrayUri = new ArrayList<>();
    public static ArrayList<String> mImageArrayPath = new ArrayList<>();
    public static ArrayList<String> ImageTextArray = new ArrayList<>();
    public static String MultiImageHeaderStatus = "";
    public static String ImageType = "";
    static Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        if (getIntent().getExtras() != null) {
            Status = getIntent().getExtras().getString("Status", "");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RecyclerView.Adapter newChecklistAdapter() {
        return new WOChecklistAdapter(WOMyWorkorderDetail.this, ChecklistArray, "Workorder");
    }

    public static boolean CheckInternet() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getPathAPI19(Uri uri) throws URISyntaxException {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        WorkOrderList.context = context;
        return WorkOrderList.getPathAPI19(uri);
    }
}
