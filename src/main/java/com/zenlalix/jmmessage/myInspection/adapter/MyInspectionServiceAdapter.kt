/*
 * Lists the clients of an inspection detail, each row labelled and acting by the client's
 * isNewArea flag. A true flag shows the add-steps text, and a click calls addInspectionArea
 * through Coroutines.io with the inspection and new-area ids. A false or null flag shows the
 * view-steps text, and a click calls viewSteps directly with the client id, inspection id and row
 * position. Both click actions work only when the adapter's context is a
 * MyInspectionDetailActivity; with any other context a click does nothing. Rows alternate gray4
 * and white backgrounds like the other inspection lists.
 */
package com.zenlalix.jmmessage.myInspection.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenlalix.jmmessage.R
import com.zenlalix.jmmessage.databinding.InspectionServiceListItemBinding
import com.zenlalix.jmmessage.myInspection.activity.MyInspectionDetailActivity
import com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail
import com.zenlalix.jmmessage.utils.Coroutines
import timber.log.Timber

class MyInspectionServiceAdapter(
    val context: Context,
    private val dataList: List<GetInspectionDetail.GetInspectionDetailResult.Client>
) : RecyclerView.Adapter<MyInspectionServiceAdapter.BindingViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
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

        // The element is held as nullable, so every later access goes through safe calls even
        // though the list itself holds non-null items.
        val service : GetInspectionDetail.GetInspectionDetailResult.Client? = dataList[position]

        holder.itemBinding.service = service

        Timber.d("Is New Area : "+ service?.isNewArea)
        // A null isNewArea falls to the view-steps label, the same as false.
        if (service?.isNewArea != null){
            if (service?.isNewArea!!){
                holder.itemBinding.tvViewAddStep.text = context.getString(R.string.add_steps)
            }else{
                holder.itemBinding.tvViewAddStep.text = context.getString(R.string.view_steps)
            }
        }else{
            holder.itemBinding.tvViewAddStep.text = context.getString(R.string.view_steps)
        }

        //Handle Item Click
        holder.itemBinding.tvViewAddStep.setOnClickListener {
            // Repeats the label's test, so the click always matches the text shown: true adds an
            // area, false or null views steps.
            if (service?.isNewArea != null && service?.isNewArea!!){
                Coroutines.io {
                    // The context check runs inside the launched block, so the activity call
                    // happens only if the context is the detail activity.
                    if (context is MyInspectionDetailActivity) {
                        (context).addInspectionArea(
                            service.inspectionID,
                            service.newAreaID
                        )
                    }
                }

            }else{
                // The view-steps call runs directly on the click, not through Coroutines.io, and
                // needs clientID and inspectionID to be non-null or it throws.
                if (context is MyInspectionDetailActivity) {
                    (context).viewSteps(
                        service?.clientID!!,
                        service?.inspectionID!!,
                        position
                    )
                }
            }
        }

        holder.itemBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = InspectionServiceListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return BindingViewHolder(binding)
    }

    class BindingViewHolder(val itemBinding: InspectionServiceListItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

}
