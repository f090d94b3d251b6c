/*
 * Declares one click callback that receives only a position.
 */
package com.zenlalix.jmmessage.bidmodule.interfaces;

public interface OnItemClickListener {
    void onClick(int position);

}
