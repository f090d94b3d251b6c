/*
 * Declares one callback taking a section record, which TemplatesExpandableListAdapter calls on
 * nested-list clicks.
 */
package com.zenlalix.jmmessage.bidmodule.interfaces;

import com.zenlalix.jmmessage.bidmodule.responsemodels.ProposalTemplateDetailResponseModel;

public interface OnTemplateItemClickListener {
    void onClick(ProposalTemplateDetailResponseModel.GetDocumentSectionsResult.Record record);

}
