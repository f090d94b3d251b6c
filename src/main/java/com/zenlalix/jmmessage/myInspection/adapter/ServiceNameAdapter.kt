/*
 * Shows the names of an inspection's clients as plain data-bound rows, with no colouring, clicks
 * or state of its own. Each row's layout reads the bound client through its service variable, and
 * the list is fixed at construction.
 */
package com.zenlalix.jmmessage.myInspection.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlalix.jmmessage.databinding.ServiceNameItemBinding
import com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail

class ServiceNameAdapter(
    private val context: Context,
    private val dataList: List<GetInspectionDetail.GetInspectionDetailResult.Client>
) : RecyclerView.Adapter<ServiceNameAdapter.BindingViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {

        // Items are non-null in the list; the nullable type only matches the binding's service
        // variable.
        val service : GetInspectionDetail.GetInspectionDetailResult.Client? = dataList[position]
        holder.itemBinding.service = service
        // Forces the layout to update now, so a recycled row shows this client rather than the
        // last one.
        holder.itemBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ServiceNameItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return BindingViewHolder(binding)
    }

    class BindingViewHolder(val itemBinding: ServiceNameItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

}
