package com.zenlalix.jmmessage.bidmodule.interfaces;

import com.zenlalix.jmmessage.bidmodule.responsemodels.BidAreaImagesResponse;

/**
 * Edit receives the whole record; delete receives only its id.
 */
public interface OnBidAreaImageClickListener {
    void onEdit(BidAreaImagesResponse.Record record);

    void onDelete(int imageId);

}
