/*
 * Backs an expandable list of template records: each group row shows one record's title, and each
 * group's only child row embeds a RecyclerView of section records. The section list is one field
 * shared by all groups, so updateChildList swaps it and redraws, and every expanded group then
 * shows that same list. filterList narrows the visible groups by matching titles against the full
 * list captured at construction, and clicks in the nested list are relayed to the listener given
 * to the constructor.
 */
package com.zenlalix.jmmessage.bidmodule.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.interfaces.OnTemplateItemClickListener;
import com.zenlalix.jmmessage.bidmodule.responsemodels.ProposalTemplateDetailResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.ProposalTemplateListResponseModel;
import com.zenlalix.jmmessage.databinding.RowItemTemplateChildBinding;
import com.zenlalix.jmmessage.databinding.RowItemTemplateTitleBinding;

import java.util.ArrayList;
import java.util.List;

public class TemplatesExpandableListAdapter extends BaseExpandableListAdapter {


    /**
     * mTemplateList is what the group methods read, and mTemplateListAll keeps the unfiltered set.
     * Both start as the same list reference, and filtering only reassigns mTemplateList.
     */
    private List<ProposalTemplateListResponseModel.GetMasterDocumentsResult.Record> mTemplateList, mTemplateListAll;
    /**
     * Starts empty so groups report no children until updateChildList supplies sections.
     */
    private List<ProposalTemplateDetailResponseModel.GetDocumentSectionsResult.Record> mTemplateSubList = new ArrayList<>();

    private OnTemplateItemClickListener mOnTemplateItemClickListener;

    public TemplatesExpandableListAdapter(List<ProposalTemplateListResponseModel.GetMasterDocumentsResult.Record> list,
                                          OnTemplateItemClickListener onTemplateItemClickListener) {
        mTemplateList = list;
        mTemplateListAll = list;
        mOnTemplateItemClickListener = onTemplateItemClickListener;
    }

    @Override
    public Object getChild(int lstPosn, int expanded_ListPosition) {
        return "";
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // There is at most one child per group because that one row holds the whole section list:
        // 5 sections still give 1 child, and 0 sections give 0, so the group expands to nothing.
        return mTemplateSubList.isEmpty() ? 0 : 1;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        RowItemTemplateChildBinding rowItemTemplateChildBinding;
        // A fresh row is inflated and its RecyclerView is set up once: nested scrolling off, a
        // vertical divider and a linear layout manager. The binding is stored as the view tag so
        // recycled rows skip this setup.
        if (convertView == null) {
            rowItemTemplateChildBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.row_item_template_child, parent, false);
            convertView = rowItemTemplateChildBinding.getRoot();
            rowItemTemplateChildBinding.rcvTempChild.setNestedScrollingEnabled(false);
            rowItemTemplateChildBinding.rcvTempChild.addItemDecoration(new DividerItemDecoration(parent.getContext(), DividerItemDecoration.VERTICAL));  //recycle item divider
            rowItemTemplateChildBinding.rcvTempChild.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            convertView.setTag(rowItemTemplateChildBinding);
        } else {
            // Recycled rows recover their binding from the tag set above, so convertView must be a
            // row this method built.
            rowItemTemplateChildBinding = (RowItemTemplateChildBinding) convertView.getTag();
        }
        // A new child adapter is built on each call over the current shared section list, and its
        // clicks go straight to the constructor's listener.
        final TemplateChildListAdapter adapter =
                new TemplateChildListAdapter(record -> mOnTemplateItemClickListener.onClick(record), mTemplateSubList);
        rowItemTemplateChildBinding.rcvTempChild.setAdapter(adapter);
        return convertView;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public ProposalTemplateListResponseModel.GetMasterDocumentsResult.Record getGroup(int position) {
        return mTemplateList.get(position);
    }

    @Override
    public int getGroupCount() {
        return mTemplateList.size();
    }

    @Override
    public View getGroupView(int lstPosn, boolean isExpanded, View convertView, ViewGroup parent) {
        // The position indexes the possibly filtered list, matching getGroupCount.
        ProposalTemplateListResponseModel.GetMasterDocumentsResult.Record record = getGroup(lstPosn);
        RowItemTemplateTitleBinding binding;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = DataBindingUtil.inflate(
                    inflater, R.layout.row_item_template_title, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (RowItemTemplateTitleBinding) convertView.getTag();
        }
        binding.txtListTitle.setText(record.getTitle());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions that shift when filterList changes the list.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void updateChildList(List<ProposalTemplateDetailResponseModel.GetDocumentSectionsResult.Record> records) {
        mTemplateSubList = records;
        // Redraws the view, so getChildrenCount and getChildView pick up the new list.
        notifyDataSetChanged();
    }

    public void filterList(CharSequence filterText) {
        // Empty text restores the full list from construction.
        if (filterText.toString().isEmpty()) {
            mTemplateList = mTemplateListAll;
            notifyDataSetChanged();
        } else {
            // Both title and filter text are trimmed and lowercased before a substring test, so
            // the filter " Off " becomes "off" and matches the title "Office Clean". Each call
            // filters from the full list, not from the previous result.
            List<ProposalTemplateListResponseModel.GetMasterDocumentsResult.Record> filteredList = new ArrayList<>();
            for (ProposalTemplateListResponseModel.GetMasterDocumentsResult.Record record : mTemplateListAll) {
                if (record.getTitle().toLowerCase().trim().contains(filterText.toString().toLowerCase().trim())) {
                    filteredList.add(record);
                }
            }
            mTemplateList = filteredList;
            notifyDataSetChanged();
        }
    }

}
