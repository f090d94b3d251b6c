/*
 * Shows a paged list of team schedule records fetched from a remote API and opens a detail screen
 * when a row is tapped. onCreate binds the layout and onInit sets up the toolbar, the list and a
 * scroll listener. onResume resets paging and calls getTeamScheduleList, which posts the company,
 * the employee, today's date and the page number, then appends the returned records and rebuilds
 * the adapter. The fields pageNumber, isLoading and isLastPage are shared by the scroll listener
 * and the request callbacks, so only one request runs at a time and paging stops after an empty
 * page.
 */
package com.zenlalix.jmmessage.Schedule.team_schedule;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.SwipeHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityTeamScheduleListBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamScheduleListActivity extends AppCompatActivity {

    private Context mContext;
    ActivityTeamScheduleListBinding mBinding;
    public SharedPreferences sp;
    private final ArrayList<GetTeamScheduleResponse.GetTeamScheduleListResult.Record> teamSchedulesList = new ArrayList<>();
    /**
     * Page to request next; the scroll listener increments it and onResume puts it back to 0.
     */
    int pageNumber=0;
    /**
     * True from the start of a request until its response, failure or send-time exception, which
     * keeps the scroll listener from firing a second request.
     */
    private boolean isLoading = false;
    /**
     * Set once the server returns a page with no records, after which scrolling loads nothing more
     * until onResume clears it.
     */
    private boolean isLastPage = false;
    private SwipeHelper swipeHelperTeam;

    private void onInit(){
        mContext = this;
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        mBinding.rcvTeamSchedule.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rcvTeamSchedule.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));
        // With the RecyclerView's own nested scrolling off, the enclosing NestedScrollView does
        // the scrolling, so its listener below sees the user reach the bottom.
        mBinding.rcvTeamSchedule.setNestedScrollingEnabled(false);

        teamSchedulesList.clear();
        // Load the next page once the user scrolls down to the bottom of the content
        mBinding.nsvTeamSchedule.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if(view.getChildAt(view.getChildCount() -1) != null) {
                // Bottom is reached when scrollY is at least the content height minus the viewport
                // height; with 3000 px of content in a 1000 px view this fires from scrollY 2000,
                // and only while scrolling down.
                if (scrollY >= (view.getChildAt(view.getChildCount() -1).getMeasuredHeight() - view.getMeasuredHeight())
                        && scrollY > oldScrollY && !isLoading && !isLastPage) {
                    pageNumber++;
                    getTeamScheduleList();
                }
            }
        });

    }

    void getTeamScheduleList() {
        try {
            mBinding.progressBar.setVisibility(View.VISIBLE);
            isLoading = true;
            // Captured at send time so the response handler tests the page this request asked for,
            // not whatever pageNumber holds when the reply arrives.
            final int requestedPage = pageNumber;

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("CompanyID",sp.getString("CompanyID",""));
            jsonObject.addProperty("EmployeeID",sp.getString("LinkedEmployeeId",""));
            // Formatted with a two-digit month and day and a four-digit year, in the device's
            // default locale and time zone.
            jsonObject.addProperty("Date", new SimpleDateFormat("MM/dd/yyyy").format(new Date()));
            jsonObject.addProperty("PageNumber",String.valueOf(pageNumber));
            jsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            APIClient.getTimeKeeperInterface(mContext).getTeamScheduleList(jsonObject).enqueue(new Callback<GetTeamScheduleResponse>() {
                @Override
                public void onResponse(Call<GetTeamScheduleResponse> call, Response<GetTeamScheduleResponse> response) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    isLoading = false;
                    try {
                        // Status "401" opens the unauthorized screen, "0" shows the server's
                        // message, and any other status is handled as success; a missing body
                        // throws and lands in the catch below.
                        if (response.body().getGetTeamScheduleListResult().getResultStatus().getStatus().equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(TeamScheduleListActivity.this);
                        } else if (response.body().getGetTeamScheduleListResult().getResultStatus().getStatus().equals("0")) {
                            Toast.makeText(mContext, response.body().getGetTeamScheduleListResult().getResultStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        }else{
                            // A page-0 reply replaces the list, so the reload done on every
                            // onResume does not duplicate rows already shown.
                            if (requestedPage == 0) teamSchedulesList.clear();
                            if (response.body().getGetTeamScheduleListResult().getRecords().isEmpty()) isLastPage = true;
                            teamSchedulesList.addAll(response.body().getGetTeamScheduleListResult().getRecords());
                            // A new adapter is built over the whole accumulated list after each
                            // page; its click callback gets a group id and hands it to the detail
                            // screen.
                            mBinding.rcvTeamSchedule.setAdapter(new TeamScheduleAdapter(mContext, teamSchedulesList, groupId -> {
                                Intent intent = new Intent(mContext, TeamScheduleDetailActivity.class);
                                intent.putExtra(TeamScheduleDetailActivity.GROUP_ID, groupId);
                                startActivity(intent);
                            }));

                            // Shown only when nothing has been accumulated at all, not when a
                            // later page comes back empty.
                            if(teamSchedulesList.isEmpty()) Toast.makeText(mContext, "No schedule available", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utility.showCatchMessage(mContext);
                    }
                }

                @Override
                public void onFailure(Call<GetTeamScheduleResponse> call, Throwable t) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    isLoading = false;
                    Utility.showFailureMessage(mContext,t);
                }
            });
        } catch (Exception e) {
            // Covers errors thrown while building or sending the request, and clears the loading
            // state so scrolling can retry.
            e.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            isLoading = false;
            Utility.showCatchMessage(mContext);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_team_schedule_list);
        onInit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paging restarts each time the screen becomes visible; the old rows stay until the page-0
        // reply clears them.
        pageNumber=0;
        isLastPage = false;
        getTeamScheduleList();
    }
}
