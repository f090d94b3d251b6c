/*
 * Lists tags as checkable rows whose checked state is the selected flag on each record in the
 * shared list. Tapping a row flips that flag, redraws all rows and then notifies the listener.
 * clearSelection unchecks every record at once.
 */
package com.zenlalix.jmmessage.tag_filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.databinding.RowItemTagsListBinding;

import java.util.List;

public class TagListAdapter extends RecyclerView.Adapter<TagListAdapter.TagHolder> {
	List<TagListResponse.Record> records;
	TagClickListener tagClickListener;

	interface TagClickListener {
		void onClick(TagListResponse.Record record);
	}

	public TagListAdapter(List<TagListResponse.Record> records, TagClickListener tagClickListener) {
		this.records = records;
		this.tagClickListener = tagClickListener;

	}

	public class TagHolder extends RecyclerView.ViewHolder {
		RowItemTagsListBinding binding;

		public TagHolder(@NonNull RowItemTagsListBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		public void bind(int position) {
			final TagListResponse.Record record = records.get(position);
			binding.checkboxTag.setText("" + record.getName());

			// The whole row takes the tap, not only the checkbox. notifyDataSetChanged rebinds
			// every row so the checkbox shows the flipped flag.
			binding.getRoot().setOnClickListener(view -> {
				record.setSelected(!record.isSelected());
				records.set(position, record);
				notifyDataSetChanged();
				tagClickListener.onClick(record);
			});

			// This is set on every bind because recycled holders keep the previous row's checked
			// state.
			binding.checkboxTag.setChecked(record.isSelected());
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
		RowItemTagsListBinding binding =
				DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
						R.layout.row_item_tags_list, viewGroup, false);
		return new TagHolder(binding);
	}

	/**
	 * Only the flags change, not the list size. With an empty list this just triggers a redraw.
	 */
	public void clearSelection() {
		for (int i = 0; i < records.size(); i++) {
			records.get(i).setSelected(false);
		}
		notifyDataSetChanged();
	}
}
