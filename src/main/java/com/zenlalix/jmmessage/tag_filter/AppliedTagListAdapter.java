/*
 * Shows each applied tag as a row with a clear button, backed by the list passed to the
 * constructor. Tapping clear reports the tag to the listener, removes it from that same list and
 * redraws all rows.
 */
package com.zenlalix.jmmessage.tag_filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.databinding.RowItemAppliedTagsBinding;

import java.util.List;

public class AppliedTagListAdapter extends RecyclerView.Adapter<AppliedTagListAdapter.TagHolder> {
	/**
	 * This is the caller's list itself, not a copy, so removals made here are visible to whoever
	 * passed it in.
	 */
	List<TagListResponse.Record> records;
	RemoveTagClickListener tagClickListener;

	public interface RemoveTagClickListener {
		void onClick(TagListResponse.Record record);
	}

	public AppliedTagListAdapter(List<TagListResponse.Record> records, RemoveTagClickListener tagClickListener) {
		this.records = records;
		this.tagClickListener = tagClickListener;

	}

	public class TagHolder extends RecyclerView.ViewHolder {
		RowItemAppliedTagsBinding binding;

		public TagHolder(@NonNull RowItemAppliedTagsBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		public void bind(int position) {
			TagListResponse.Record record = records.get(position);
			binding.txtTag.setText("" + record.getName());

			// The listener runs before removal, so the tag is still in the list when it is called.
			// remove(Object) drops the first equal entry, and notifyDataSetChanged rebinds every
			// row so positions match the shorter list.
			binding.imgClear.setOnClickListener(view -> {
				tagClickListener.onClick(record);
				records.remove(record);
				notifyDataSetChanged();
			});

		}
	}

	@Override
	public int getItemCount() {
		return records.size();
	}

	@Override
	public void onBindViewHolder(@NonNull TagHolder viewHolder, int i) {
		viewHolder.bind(i);
	}

	@NonNull
	@Override
	public TagHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		RowItemAppliedTagsBinding binding =
				DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
						R.layout.row_item_applied_tags, viewGroup, false);
		return new TagHolder(binding);
	}

}
