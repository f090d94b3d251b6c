/*
 * Fills RecyclerViews from the LiveData lists of the inspection screens. Each adapter returns
 * early when its list is null or empty, and it installs a LinearLayoutManager only if the view has
 * none. It then attaches the matching list adapter. bindAreaRecyclerViewList builds a new adapter
 * on every call from six extra bound values. The other three attach an adapter only while the view
 * has none, so later lists do not replace the first one.
 */
package com.zenlalix.jmmessage.utils.databindingadapters

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenlalix.jmmessage.myInspection.adapter.InspectionAreaAdapter
import com.zenlalix.jmmessage.myInspection.adapter.MyInspectionAdapter
import com.zenlalix.jmmessage.myInspection.adapter.MyInspectionServiceAdapter
import com.zenlalix.jmmessage.myInspection.adapter.ServiceNameAdapter
import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe
import com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail.GetInspectionDetailResult
import com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult

/**
 * With requireAll = false, a layout may set any subset of these six attributes on the same
 * RecyclerView.
 */
@BindingAdapter(
  value = ["bindAreaList", "ratingList", "selectedValue", "flag", "completePercentage", "isCompleted"],
  requireAll = false
)
fun bindAreaRecyclerViewList(
  view: RecyclerView, data: LiveData<List<Stpe>>?, dataRep: LiveData<List<Stpe.RatingDetail>>?, selectedValue: LiveData<String>,
  flag: LiveData<Int>, completePercentage: LiveData<String>, isCompleted: LiveData<Boolean>
) {

  try {
    // An empty or missing area list leaves whatever adapter the view already holds.
    if (data?.value == null || data.value!!.isEmpty()) return

    if (view.layoutManager == null) {
      view.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
    }

    // The !! reads throw when any of the other LiveData values is null; the catch below only
    // prints the error, so the view keeps its previous adapter.
    val adapter = InspectionAreaAdapter(
      view.context,
      data.value!!,
      dataRep?.value!!,
      selectedValue.value!!,
      flag.value!!,
      completePercentage.value!!,
      isCompleted.value!!
    )
    view.adapter = adapter
    // The adapter is created fresh here, so this refresh only redraws the rows it was built with.
    adapter.notifyDataSetChanged()
  } catch (e: Exception) {
    e.printStackTrace()
  }
}

@BindingAdapter("bindList")
fun bindRecyclerViewList(view: RecyclerView, data: LiveData<List<GetInspectionListResult.Inspection>>?) {

  if (data?.value == null) return
  if (data.value!!.isEmpty()) return

  if (view.layoutManager == null) {
    view.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
  }
  // After the first non-empty list, later list values are ignored here because the adapter is
  // already set.
  if (view.adapter == null) {

    val adapter = MyInspectionAdapter(view.context, data.value!!)
    view.adapter = adapter
    adapter.notifyDataSetChanged()
  }
}

@BindingAdapter("bindServiceName")
fun bindServiceNameRecyclerViewList(
  view: RecyclerView, dataList: LiveData<List<GetInspectionDetailResult.Client>>
) {

  try {
    if (dataList.value == null || dataList.value!!.isEmpty()) return

    if (view.layoutManager == null) {
      // Horizontal layout with sideways scrolling switched off
      view.layoutManager = object : LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false) {
        override fun canScrollHorizontally(): Boolean {
          return false
        }
      }
    }
    // As with bindList, only the first non-empty client list is shown.
    if (view.adapter == null) view.adapter = ServiceNameAdapter(
      view.context, dataList.value!!
    )
  } catch (e: java.lang.Exception) {
    e.printStackTrace()
  }
}

@BindingAdapter("bindServiceList")
fun bindServiceRecyclerViewList(
  view: RecyclerView, data: LiveData<List<GetInspectionDetailResult.Client>>?
) {

  if (data?.value == null) return
  if (data.value!!.isEmpty()) return

  if (view.layoutManager == null) {
    view.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
  }
  // As in bindList, the first adapter stays attached and later values of data are not passed to
  // it.
  if (view.adapter == null) {

    val adapter = MyInspectionServiceAdapter(view.context, data.value!!)
    view.adapter = adapter
    adapter.notifyDataSetChanged()
  }
}
