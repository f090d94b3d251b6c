/*
 * Lists open inspections that can be claimed, binding each Inspection to a row with alternating
 * gray4 and white backgrounds. An "on demand" label is shown only when the "IsOnDemandQC"
 * preference equals "true" and the inspection's isDynamicQC is true. Each row's claim button
 * passes the inspection id, as a string, to the ClaimListener supplied at construction, which
 * decides what claiming does. The list is fixed at construction and is never changed here.
 */
package com.zenlalix.jmmessage.myInspection.adapter

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlalix.jmmessage.R
import com.zenlalix.jmmessage.databinding.OpenInspectionListItemBinding
import com.zenlalix.jmmessage.myInspection.listener.ClaimListener
import com.zenlalix.jmmessage.myInspection.model.GetInspectionList
import timber.log.Timber

class MyOpenInspectionAdapter(
    private val context: Context,
    private val dataList: List<GetInspectionList.GetInspectionListResult.Inspection>?,
    private val listener: ClaimListener
) : RecyclerView.Adapter<MyOpenInspectionAdapter.BindingViewHolder>() {

    /**
     * Read on each bind, so a preference change applies to rows as they are rebound.
     */
    private val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    override fun getItemCount(): Int {
        // A null list throws here when the RecyclerView asks for the count.
        return dataList!!.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        if (position % 2 == 0) {
            holder.itemBinding.clLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.gray4
                )
            )
        } else {
            holder.itemBinding.clLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        }
        // Logs the whole list on every row bind, so the log grows with list size times rows shown.
        Timber.d("Inspection List : "+this.dataList)
        val inspection : GetInspectionList.GetInspectionListResult.Inspection? = dataList?.get(position)
        if(sp.getString("IsOnDemandQC", "")=="true"){
            // With the preference on, a null isDynamicQC throws here.
            if(inspection?.isDynamicQC!!){
                holder.itemBinding.tvOnDemand.visibility=View.VISIBLE
            }else{
                holder.itemBinding.tvOnDemand.visibility=View.GONE
            }

        }else{
            holder.itemBinding.tvOnDemand.visibility=View.GONE
        }
        holder.itemBinding.inspection = inspection

        holder.itemBinding.executePendingBindings()
        // A new listener is set on each bind, replacing the one from the row's previous item, so a
        // recycled row claims its current inspection.
        holder.itemBinding.btnClaim.setOnClickListener {
            // A null id turns into the text "null" here, since toString is called on the nullable
            // result.
            listener.claim(inspection?.iD.toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = OpenInspectionListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return BindingViewHolder(binding)
    }

    class BindingViewHolder(val itemBinding: OpenInspectionListItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

}
