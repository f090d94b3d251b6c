/*
 * Callbacks for editing a video record model or deleting an entry by position.
 */
package com.zenlalix.jmmessage.WorkOrder;

import com.zenlalix.jmmessage.WorkOrder.modal.GetWorkOrderMediaResponse;

public interface OnWOVideoClickListener {

    void onEdit(GetWorkOrderMediaResponse.GetWorkorderImagesResult.Videorecord model);
    void onDelete(int pos);
}
