/*
 * Lets the user pick tags from a list fetched from the server and returns the chosen ones to the
 * calling screen. Tags chosen earlier arrive in the TAGS_EXTRA extra and preset the checks once
 * the list loads. The checked state lives on the records held by TagListAdapter. Apply reads those
 * records back and returns the checked ones as TAGS_EXTRA with RESULT_OK before finishing.
 */
package com.zenlalix.jmmessage.tag_filter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityTagFilterBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TagFilterActivity extends AppCompatActivity {
	public static final String TAGS_EXTRA = "TAGS_EXTRA";
	public static final int FILTER_CODE = 1005;
	private ActivityTagFilterBinding mBinding;
	private Context mContext;
	public SharedPreferences sp;
	private ArrayList<TagListResponse.Record> mSelectedTags = new ArrayList<>();
	TagListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tag_filter);
		onInit();
	}

	private void onInit() {
		mContext = this;
		sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		setSupportActionBar(mBinding.toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		if (getIntent().hasExtra(TAGS_EXTRA)) {
			mSelectedTags = (ArrayList<TagListResponse.Record>) getIntent().getSerializableExtra(TAGS_EXTRA);
		}
		// If the list has not loaded yet, only the preselection is cleared, so every record
		// fetched later starts unchecked.
		mBinding.txtReset.setOnClickListener(view -> {
			mSelectedTags.clear();
			if (adapter != null) {
				adapter.clearSelection();
			}
		});
		mBinding.txtApply.setOnClickListener(view -> {
			// With no adapter yet, the incoming tags go back unchanged. Otherwise the result is
			// rebuilt from the checked records in list order.
			if (adapter != null) {
				List<TagListResponse.Record> list = adapter.records;
				mSelectedTags.clear();
				for (int i = 0; i < list.size(); i++) {
					if (list.get(i).isSelected()) {
						mSelectedTags.add(list.get(i));
					}
				}
			}
			Intent intent = new Intent();
			intent.putExtra(TAGS_EXTRA, mSelectedTags);
			setResult(RESULT_OK, intent);
			finish();

		});


		getTagsList();
	}

	private void getTagsList() {
		try {
			mBinding.progressBar.setVisibility(View.VISIBLE);
			JsonObject jsonObject = new JsonObject();
			// CompanyID comes from the default shared preferences and is sent as an empty string
			// when it was never stored.
			jsonObject.addProperty("CompanyID", sp.getString("CompanyID", ""));
			jsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));
			APIClient.getInterface(mContext).getItemTagsList(jsonObject).enqueue(new Callback<TagListResponse>() {
				@Override
				public void onResponse(Call<TagListResponse> call, Response<TagListResponse> response) {
					mBinding.progressBar.setVisibility(View.GONE);
					if (response.body() == null) {
						Utility.showCatchMessage(mContext);
						return;
					}
					// Status has no fixed type. The string "401" opens the unauthorized screen,
					// Boolean true loads the records, and anything else, including false, shows
					// the server message as a toast.
					Object status = response.body().getResponse().getStatus();
					if (status instanceof String && status.equals("401")) {
						com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(TagFilterActivity.this);
					} else if (status instanceof Boolean && (Boolean) status) {
						setTagList(response.body().getRecords());
					} else {
						Utility.showToastMessage(mContext, "" + response.body().getResponse().getMessage());
					}

				}

				@Override
				public void onFailure(Call<TagListResponse> call, Throwable t) {
					mBinding.progressBar.setVisibility(View.GONE);
					Utility.showFailureMessage(mContext, t);

				}
			});

		} catch (Exception e) {
			// This covers exceptions thrown while building or queuing the request, not network
			// errors, which reach onFailure.
			e.printStackTrace();
			mBinding.progressBar.setVisibility(View.GONE);
			Utility.showCatchMessage(mContext);
		}
	}

	private void setTagList(final List<TagListResponse.Record> list) {
		ArrayList<String> ids = new ArrayList<>();
		// Matching is by id, not by object, because the incoming tags are separate instances from
		// the fetched ones. For example, incoming ids 3 and 7 against fetched ids 1 to 8 check
		// only records 3 and 7 and uncheck the rest.
		for (int i = 0; i < mSelectedTags.size(); i++) {
			ids.add(mSelectedTags.get(i).getId());
		}
		for (int i = 0; i < list.size(); i++) {
			TagListResponse.Record record = list.get(i);
			record.setSelected(ids.contains(record.getId()));
			list.set(i, record);
		}
		mBinding.rcvTags.setLayoutManager(new LinearLayoutManager(this));
		adapter = new TagListAdapter(list, clickedRecord -> {
		});
		mBinding.rcvTags.setAdapter(adapter);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Up navigation finishes without setResult, so the caller receives RESULT_CANCELED and
			// no tags.
			case android.R.id.home:
				finish();
				return true;
			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}
}
