/*
 * Lists document section records as rows showing only each section's title. Each row's click
 * handler is attached in onBindViewHolder, so a tap resolves against the list at the position
 * captured for that row and passes the whole record to the listener. Rows come from the list given
 * to the constructor.
 */
package com.zenlalix.jmmessage.bidmodule.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.interfaces.OnTemplateItemClickListener;
import com.zenlalix.jmmessage.bidmodule.responsemodels.ProposalTemplateDetailResponseModel;
import com.zenlalix.jmmessage.databinding.RowItemTemplateSubtitleBinding;

import java.util.ArrayList;
import java.util.List;

public class TemplateChildListAdapter extends RecyclerView.Adapter<TemplateChildListAdapter.ChildHolder> {
    private OnTemplateItemClickListener mOnItemClickListener;
    /**
     * The empty list set here is always replaced by the constructor argument, so it is never what
     * the rows read.
     */
    List<ProposalTemplateDetailResponseModel.GetDocumentSectionsResult.Record> mTemplateChildList=new ArrayList<>();

    public TemplateChildListAdapter(OnTemplateItemClickListener onItemClickListener, List<ProposalTemplateDetailResponseModel.GetDocumentSectionsResult.Record> templateChildList) {
        this.mOnItemClickListener=onItemClickListener;
        this.mTemplateChildList=templateChildList;
    }

    @Override
    public int getItemCount() {
        return mTemplateChildList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ChildHolder holder, int position) {
        // The lambda captures the position at bind time and reads the list only when tapped. After
        // the list changes, the caller must notify the adapter so rows are bound again and taps
        // resolve to the record on screen.
        holder.itemView.setOnClickListener(v -> mOnItemClickListener.onClick(mTemplateChildList.get(position)));
        holder.bind(mTemplateChildList.get(position));
    }

    @NonNull
    @Override
    public ChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        RowItemTemplateSubtitleBinding rowItemTemplateSubtitleBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_item_template_subtitle,
                parent,
                false);
        return new ChildHolder(rowItemTemplateSubtitleBinding);
    }

    public class ChildHolder extends RecyclerView.ViewHolder {
        RowItemTemplateSubtitleBinding mRowItemTemplateSubtitleBinding;

        public ChildHolder(@NonNull RowItemTemplateSubtitleBinding rowItemTemplateSubtitleBinding) {
            super(rowItemTemplateSubtitleBinding.getRoot());
            mRowItemTemplateSubtitleBinding=rowItemTemplateSubtitleBinding;
        }

        public void bind(ProposalTemplateDetailResponseModel.GetDocumentSectionsResult.Record templateSubsectionRecord) {
            // String concatenation shows a null title as "null" instead of throwing.
            mRowItemTemplateSubtitleBinding.txtListTitle.setText(""+templateSubsectionRecord.getTitle());

        }
    }
}
