/*
 * Adapter that inflates one bound row per PtoRequestModel. On bind it gives the row its position,
 * the shared action listener and its model.
 */
package com.zenlalix.jmmessage.pto.approve

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenlalix.jmmessage.databinding.RowItemApprovePtoBinding
import com.zenlalix.jmmessage.pto.model.PtoRequestModel

class ApprovePtoAdapter(
    private val ptoList: List<PtoRequestModel>,
    private val approvePtoActionListener: ApprovePtoActionListener
) : RecyclerView.Adapter<ApprovePtoAdapter.PtoHolder>() {
    override fun getItemCount(): Int {
        return ptoList.size
    }

    override fun onBindViewHolder(holder: PtoHolder, position: Int) {
        val model = ptoList[position]
        // The position is written to the tag and the binding on every bind, so a recycled holder
        // always carries its current position.
        holder.itemView.tag = position
        holder.rowItemView.position = position
        holder.rowItemView.approvePtoActionListener = approvePtoActionListener
        holder.rowItemView.ptoRequestModel = model
        // Layout params are rebuilt on each bind: full width, wrapped height and a 30 pixel bottom
        // margin as spacing between rows.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val marginId = 30
        params.bottomMargin = marginId
        holder.rowItemView.root.layoutParams = params
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PtoHolder {
        val itemBinding =
            RowItemApprovePtoBinding.inflate(LayoutInflater.from(parent.context))
        return PtoHolder(itemBinding)
    }

    class PtoHolder(val rowItemView: RowItemApprovePtoBinding) :
        RecyclerView.ViewHolder(
            rowItemView.root
        )


}
