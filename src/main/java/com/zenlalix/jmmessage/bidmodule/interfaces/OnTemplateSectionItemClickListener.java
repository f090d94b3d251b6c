/*
 * Declares one callback taking a SaveDocumentSectionResponse section record.
 */
package com.zenlalix.jmmessage.bidmodule.interfaces;

import com.zenlalix.jmmessage.bidmodule.responsemodels.SaveDocumentSectionResponse;

public interface OnTemplateSectionItemClickListener {
    void onClick(SaveDocumentSectionResponse.SaveDocumentSectionsResult.Record record);

}
