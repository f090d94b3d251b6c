/*
 * Shows the areas added to an inspection as rows, each with a name and a remove icon. Each row
 * looks up its area in the list passed to the constructor. When the icon is tapped, the row passes
 * that area's id to RemoveAreaListener. The adapter never changes the list itself, so the
 * listener's owner must update it and notify the adapter.
 */
package com.zenlalix.jmmessage.manage_inspection.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.databinding.RowItemAddedInspectionAreaBinding;
import com.zenlalix.jmmessage.manage_inspection.RemoveAreaListener;
import com.zenlalix.jmmessage.manage_inspection.model.AreaForInspectionResponse;

import java.util.List;

public class AddedInspectionAreaAdapter extends RecyclerView.Adapter<AddedInspectionAreaAdapter.DataHolder> {
    /**
     * Stores the caller's list reference, not a copy, so the owner's edits show up after a notify
     * call.
     */
    private final List<AreaForInspectionResponse.GetClienAreaForInspectionDropdownResult.ClientArea> mAddedAreaList;
    private final RemoveAreaListener mRemoveAreaListener;

    public AddedInspectionAreaAdapter(List<AreaForInspectionResponse.GetClienAreaForInspectionDropdownResult.ClientArea> addedAreaList, RemoveAreaListener removeAreaListener) {
        mAddedAreaList = addedAreaList;
        mRemoveAreaListener = removeAreaListener;
    }

    @Override
    public int getItemCount() {
        return mAddedAreaList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AddedInspectionAreaAdapter.DataHolder holder, int position) {
        holder.bindData();
    }

    @NonNull
    @Override
    public AddedInspectionAreaAdapter.DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddedInspectionAreaAdapter.DataHolder(RowItemAddedInspectionAreaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        RowItemAddedInspectionAreaBinding binding;

        public DataHolder(@NonNull RowItemAddedInspectionAreaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData() {

            // Reads the item by getAbsoluteAdapterPosition rather than by the position argument of
            // onBindViewHolder.
            AreaForInspectionResponse.GetClienAreaForInspectionDropdownResult.ClientArea data = mAddedAreaList.get(getAbsoluteAdapterPosition());

            binding.txtArea.setText(data.getName());

            // The lambda captures this row's data, so the id sent is the one bound last. A
            // recycled holder gets a new listener when it is rebound.
            binding.imgRemove.setOnClickListener(view -> {

                mRemoveAreaListener.onRemove(data.getId());
            });

        }
    }
}
