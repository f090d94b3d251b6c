/*
 * Shows a location's instructional images and videos in a three-column grid with one tab for each
 * kind. The location id comes from the LocationID extra, is stored in default shared preferences,
 * and is read back from there when the extra is missing. On each resume, if the network is up, the
 * activity reselects the tab stored in the static tabPosition and fetches the file list. The reply
 * replaces both lists and redraws the grid for the current tab. Tab changes update tabPosition and
 * rebuild the adapter, and a tap opens FillImage on the image tab or ActivityVideoPlay otherwise.
 * Leaving through back or up resets tabPosition to 0.
 */
package com.zenlalix.jmmessage.ClockInMedia;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.ClockInMedia.Model.GetInstructionalFileListResult;
import com.zenlalix.jmmessage.ClockInMedia.Model.OnClockInVideoClickListner;
import com.zenlalix.jmmessage.ClockInMedia.Model.Videos;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ClockinMediaBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClockInMedia extends AppCompatActivity {

    Context mContext;
    /**
     * Stays empty only if neither the extra nor a stored value exists.
     */
    String LocationID = "";
    ClockinMediaBinding mBinding;
    ArrayList<Videos> videosArrayList = new ArrayList<>();
    ArrayList<Videos> imagesArrayList = new ArrayList<>();
    /**
     * Static, so AdapterClockinMedia can read it and it carries across instances of this activity;
     * 0 selects images and any other value selects videos.
     */
    public static int tabPosition=0;
    SharedPreferences.Editor editor;
    SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.clockin_media);
        onInit();
    }

    private void onInit() {
        mContext = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Media");
        try {
            // sp is set before the extras are read, so the fallback in the catch block can use it
            // when getExtras() throws on a missing Bundle.
            sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            editor = sp.edit();
            // If the Bundle exists but lacks the key, getString returns null without throwing, and
            // putString with null removes the stored entry.
            LocationID = getIntent().getExtras().getString("LocationID");

            // commit writes synchronously on the main thread before the screen is set up.
            editor.putString("MediaLocationId", LocationID).commit();

        } catch (Exception e) {
            // Fall back to the last stored location when no extra is passed
            LocationID = sp.getString("MediaLocationId", "");
            e.printStackTrace();
        }
        // On the first resume, tab 0 is normally already selected, so select() reports a reselect,
        // which does nothing; the grid then fills only when the fetch answers.
        mBinding.tabLayout.addOnTabSelectedListener((new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                // handle tab select

                if (tab.getPosition() == 0) {
                    tabPosition = 0;
                    setListData(imagesArrayList);
                } else {
                    tabPosition = 1;
                    setListData(videosArrayList);

                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // handle tab reselect
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // handle tab unselect
            }
        }));
    }


    @Override
    protected void onResume() {
        super.onResume();

        // When offline, nothing is fetched and the lists keep whatever they held before, with no
        // message shown.
        if (Utility.isNetworkConnected(mContext)) {

            if (tabPosition == 0) {
                TabLayout.Tab tabLayoutTabItem = mBinding.tabLayout.getTabAt(0);
                tabLayoutTabItem.select();
            } else {
                TabLayout.Tab tabLayoutTabItem = mBinding.tabLayout.getTabAt(1);
                tabLayoutTabItem.select();
            }

            // Runs on every resume, including the return from a viewer, so the list is refreshed
            // each time.
            getVideoList();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getVideoList() {
        try {
            mBinding.progressBar.setVisibility(View.VISIBLE);

            JsonObject requestObject = new JsonObject();
            requestObject.addProperty("RefrenceID", LocationID);
            requestObject.addProperty("Type", "0");
            SharedPreferenceHelper mPreference = new SharedPreferenceHelper(getApplicationContext());
            String CompanyId = mPreference.getStringValue("CompanyID");
            requestObject.addProperty("CompanyID",CompanyId);
            requestObject.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));
            // Retrofit runs the callbacks on the main thread, so they can touch the views
            // directly.
            Call<GetInstructionalFileListResult> call = APIClient.getInterface(mContext).getClockInMedia(requestObject);
            call.enqueue(new Callback<GetInstructionalFileListResult>() {
                @Override
                public void onResponse(Call<GetInstructionalFileListResult> call, Response<GetInstructionalFileListResult> response) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    try {
                        // A null body, as on a non-2xx reply, throws here and ends in the catch
                        // below, which shows the generic message; a "401" status opens the
                        // unauthorized screen instead.
                        if (response.body().getGetInstructionalFileListResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(ClockInMedia.this);
                            return;
                        } else if (response.body().getGetInstructionalFileListResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(mContext, response.body().getGetInstructionalFileListResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                        } else {
                            // Cleared only once the answer is here, so that each resume replaces
                            // the entries instead of appending to them, and the grid never shows a
                            // list emptied under it while the request is loading.
                            videosArrayList.clear();
                            imagesArrayList.clear();
                            // If either getter returns null, addAll throws after the clears and
                            // the catch shows the generic message, leaving the lists empty or half
                            // filled.
                            videosArrayList.addAll(response.body().getGetInstructionalFileListResult().getVideos());
                            imagesArrayList.addAll(response.body().getGetInstructionalFileListResult().getImages());
                            // The grid is rebuilt from whichever list matches the tab selected
                            // when the reply arrives.
                            if (tabPosition == 0) {
                                setListData(imagesArrayList);
                            } else {
                                setListData(videosArrayList);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utility.showCatchMessage(mContext);

                    }
                }

                @Override
                public void onFailure(Call<GetInstructionalFileListResult> call, Throwable t) {
                    // Network or parse failures only hide the progress bar and show the failure
                    // message, leaving the lists unchanged.
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);

        }

    }



    /**
     * Rebuilds the layout manager and adapter on each call; the adapter keeps the list passed in,
     * which is why the fetch refills the same two lists and then calls this again.
     */
    private void setListData(final List<Videos> videosArrayList) {

        try {
            // Three columns for each row.
            mBinding.rcvVideos.setLayoutManager(new GridLayoutManager(mContext, 3));
            mBinding.rcvVideos.setAdapter(null);
            mBinding.rcvVideos.setAdapter(new AdapterClockinMedia(new OnClockInVideoClickListner() {
                @Override
                public void onPlay(String Url,String FileName) {

                    try {

                        // The viewer is chosen by the tab selected at tap time, not by the item;
                        // the extra keys match the ones FillImage and ActivityVideoPlay read.
                        if(tabPosition==0){
                            Intent intent = new Intent(mContext, FillImage.class);
                            intent.putExtra("FileName", FileName);
                            intent.putExtra("ImageURL", Url);
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(mContext, ActivityVideoPlay.class);
                            intent.putExtra("VideoUrl", Url);
                            intent.putExtra("FileName", FileName);
                            startActivity(intent);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Utility.showCatchMessage(mContext);

                    }

                }
            }, videosArrayList));

        } catch (Exception e) {
            e.printStackTrace();
            Utility.showCatchMessage(mContext);

        }
    }

    /**
     * Wraps the menu item's icon so it can be tinted with the given color resource; any failure is
     * only printed and leaves the icon as it was.
     */
    public static void tintMenuIcon(Context context, MenuItem item, @ColorRes int color) {
        try {
            Drawable normalDrawable = item.getIcon();
            Drawable wrapDrawable = DrawableCompat.wrap(normalDrawable);
            DrawableCompat.setTint(wrapDrawable, context.getResources().getColor(color));

            item.setIcon(wrapDrawable);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Resetting here makes the next opening start on the image tab.
        tabPosition = 0;
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        // The activity is finished directly, with the same reset as the up button.
        tabPosition = 0;
        finish();
    }
}
