/*
 * Shows one row per inspection step, with a rating spinner, a numeric rating field, a tooltip and
 * a tap-through to the step's detail screen. Each row is coloured by whether the step is rated and
 * by its position. A spinner choice made after a touch, and a typed number inside the step's
 * min/max range, are sent to the hosting InspectAreasActivity inside Coroutines.io. The
 * adapter-wide fields inputValue and inputValuePos hold the last typed text and its row, so a
 * number typed in one row is sent later, when a rating field gains focus or Done/Next is pressed.
 */
package com.zenlalix.jmmessage.myInspection.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenlalix.jmmessage.R
import com.zenlalix.jmmessage.databinding.InspectionAreaListItemBinding
import com.zenlalix.jmmessage.myInspection.activity.InspectAreasActivity
import com.zenlalix.jmmessage.myInspection.activity.SingleAreaInspectionActivity
import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel
import com.zenlalix.jmmessage.utils.Coroutines
import com.zenlalix.jmmessage.utils.Utility
import com.zenlalix.jmmessage.utils.setMaxLength
import timber.log.Timber

/**
 * The same ratings list serves every row's spinner. selectedValue is the title to preselect when a
 * step has no ratingID. completePercentage and isComplete decide whether spinners can be used.
 */
class InspectionAreaAdapter(
    private val context: Context,
    private val dataList: List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe?>,
    private val ratings: List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail?>?,
    private val selectedValue: String,
    private val flag: Int,
    private val completePercentage: String,
    private val isComplete: Boolean,
) : RecyclerView.Adapter<InspectionAreaAdapter.BindingViewHolder>() {

    /**
     * Set by a touch on any spinner and cleared after one selection is handled. This keeps the
     * setSelection done during binding from triggering an update.
     */
    private var isTouched = false
    /**
     * Passed to updateAreaRating. The touch listener is the only code that assigns it, and it
     * assigns only true.
     */
    private var isUserAction = false
    /**
     * Last text seen by any row's watcher, shared across rows. It is reset to an empty string when
     * a field is cleared.
     */
    var inputValue: String? = null
    /**
     * Row that inputValue came from, or -1 until something has been typed.
     */
    var inputValuePos = -1

    class BindingViewHolder(val itemBinding: InspectionAreaListItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Returns false only for the pair ("100", true). For example, ("100", false) and ("80", true)
     * both give true.
     */
    private fun checkVisibilityStatus(percentage: String, isComplete: Boolean): Boolean {
        return (percentage == "100" && !isComplete) || percentage != "100" || !isComplete
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Captured once per bind. The listeners below read this value, not the holder's later
        // position.
        val curPos = holder.bindingAdapterPosition

        // Check if it's the last item
        if (curPos == itemCount - 1) {
            // Set ImeOptions to "Done" for the last item
            holder.itemBinding.etRating.imeOptions = EditorInfo.IME_ACTION_DONE
        }

        // A rated step always gets the complete colour. Otherwise even rows get gray4 and odd rows
        // get white, so row 3 unrated is white and row 4 unrated is gray4.
        if (curPos % 2 == 0) {
            if (dataList[curPos]?.isRated!!) {
                holder.itemBinding.clLayout.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.complete)
                )
            } else {
                holder.itemBinding.clLayout.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.gray4)
                )
            }
        } else {
            if (dataList[curPos]?.isRated!!) {
                holder.itemBinding.clLayout.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.complete)
                )
            } else {
                holder.itemBinding.clLayout.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.white)
                )
            }
        }
        val area = dataList[curPos]
        (holder.itemBinding.etRating.tag as? TextWatcher)?.let {
            holder.itemBinding.etRating.removeTextChangedListener(it)
        }
        holder.itemBinding.area = area
        holder.itemBinding.ratingList = ratings
        // Applies the bound area and ratingList now rather than on the next frame, before the
        // spinner selection below is set.
        holder.itemBinding.executePendingBindings()
        // pos ends one past the matching rating, or at the list size when nothing matches
        var pos = 0
        if (ratings != null) {
            for (value in ratings) {
                pos++
                if (flag == 0) {
                    if (area?.ratingID != null) {
                        if (value?.ratingID == area.ratingID) {
                            break
                        }
                    } else {
                        // A null title never equals selectedValue here, so that entry is skipped.
                        if (value?.title.equals(selectedValue)) {
                            break
                        }
                    }
                } else {
                    if (area?.ratingID != null) {
                        if (value?.ratingID == area.ratingID) {
                            break
                        }
                    } else {
                        if (value?.title.equals(selectedValue)) {
                            break
                        }
                    }
                }
            }
        }
        // With ratings [A, B, C], a step whose ratingID is B's gives pos 2 and selection 1. With
        // no match, pos is 3 and the last entry, C, is selected. With null ratings, pos stays 0
        // and the call gets -1.
        holder.itemBinding.spRating.setSelection(pos - 1)
        // Clickable and enabled both turn off only when the inspection reads "100" percent and is
        // complete.
        holder.itemBinding.spRating.isClickable = checkVisibilityStatus(completePercentage, isComplete)
        holder.itemBinding.spRating.isEnabled = checkVisibilityStatus(completePercentage, isComplete)
        // Marks the next spinner selection as made by the user
        holder.itemBinding.spRating.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                Thread { isUserAction = true
                    isTouched = true }.start()
            }
            // Returning false leaves the touch to the spinner, so its dropdown still opens.
            false
        }

        holder.itemBinding.spRating.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Only a selection that follows a touch goes on. isTouched belongs to the adapter,
                // not the row, so a touch on any spinner lets the next selection through.
                if (isTouched) {
                    Coroutines.io {
                        // Position 0 is never sent as a rating.
                        if (position > 0) {
                            Timber.d("$$$$ Line 134 Condition called")
                            // service api call to update rating
                            if (context is InspectAreasActivity) {
                                // Uses the spinner position as an index into ratings, so the
                                // spinner entries must line up one to one with that list.
                                ratings?.get(position)?.let {
                                    context.updateAreaRating(
                                        area?.stepID?.toString(),
                                        area?.clientID?.toString(),
                                        area?.inspectionID?.toString(),
                                        it.ratingID,isUserAction
                                        )
                                    }
                                }
                            }
                            Timber.d("@@ Rating position : %s", ratings?.get(position)?.ratingID.toString())
                        }
                    // Cleared as soon as the IO block is started, not when it finishes.
                    isTouched = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("Not yet implemented")
            }
        }

        // Allows the maximum's digit count plus two characters. A maximum of 10 gives 4
        // characters. A null maximum becomes "null", which gives 6.
        holder.itemBinding.etRating.setMaxLength(area?.ratingMaximumNumber.toString().length + 2)
        val ratingWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {

                    if (s.toString().isNotBlank()) {
                        // Checks only once the text is at least as long as the maximum's digits.
                        // With maximum 10, "5" passes unchecked, and "50" is checked and cleared.
                        if (s.toString().length > area?.ratingMaximumNumber.toString().length - 1) {
                            val validInput =
                                area?.ratingMinimumNumber?.toFloat()?.let {
                                    area.ratingMaximumNumber?.let { it1 ->
                                        isInRange(
                                            it, it1.toFloat(), s.toString().toFloat()
                                        )
                                    }
                                }

                            // Clearing the text runs this watcher again with blank text, which
                            // skips the check, and afterTextChanged then stores "" as inputValue.
                            if (!validInput!!) {
                                holder.itemBinding.etRating.setText("")
                                holder.itemBinding.etRating.error =
                                    "Please give rating between(${area?.ratingMinimumNumber}-${area?.ratingMaximumNumber})"
                            }
                        }
                    }
                }catch (e:Exception){
                    // Text that toFloat cannot parse, such as ".", lands here and the field is
                    // emptied.
                    holder.itemBinding.etRating.setText("")
                    e.printStackTrace()
                } }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Kept for the focus and editor-action listeners, which submit this value for row
                // inputValuePos.
                inputValue = s.toString()
                inputValuePos = curPos
                Timber.d("@@@@ Input Value : %s", inputValue)
            }
        }
        holder.itemBinding.etRating.addTextChangedListener(ratingWatcher)
        // Stored so the next bind of this holder can remove it at the top of onBindViewHolder.
        holder.itemBinding.etRating.tag = ratingWatcher
        // Use OnFocusChangeListener to detect when the focus changes
        holder.itemBinding.etRating.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus ->
                try {
                    Timber.d("#### Is Focus Changed : %s", hasFocus)
                    // Runs when this field gains focus, whichever row last received typing.
                    if (hasFocus) {
                        // Submit the last typed rating once another field gains focus
                        if (!inputValue.isNullOrBlank()) {
                            // Range and IDs both come from the row where the text was typed, not
                            // from this row.
                            val inputArea = dataList[inputValuePos]
                            val validInput =
                                inputArea?.ratingMinimumNumber?.toFloat()?.let {
                                    inputArea.ratingMaximumNumber?.toFloat()?.let { it1 ->
                                        isInRange(
                                            it, it1, inputValue!!.toFloat()
                                        )
                                    }
                                }

                            if (validInput!!) {
                                Timber.d("## Item Position : %s", curPos)
                                Timber.d("## Input Item Position : %s", inputValuePos)
                                Timber.d("## InputValue : %s", inputValue)
                                if (dataList.isNotEmpty()) {
                                    Timber.d("## data List : %s", dataList)
                                    Timber.d(
                                        "## Step ID : %s",
                                        dataList[inputValuePos]?.stepID.toString()
                                    )
                                    // Sends the typed text unchanged as a string, not the parsed
                                    // float.
                                    Coroutines.io {
                                        if (context is InspectAreasActivity)
                                            context.updateAreaRatingNumber(
                                                dataList[inputValuePos]?.stepID.toString(),
                                                dataList[inputValuePos]?.clientID?.toString(),
                                                dataList[inputValuePos]?.inspectionID?.toString(),
                                                inputValue!!
                                            )

                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.d("#### Focus Change Listener Crash : %s",e.printStackTrace())
                }
            }
        // Done or Next checks inputValue against this row's range but sends the IDs of row
        // inputValuePos. Returning true consumes Next as well, so the keyboard's default focus
        // move does not happen.
        holder.itemBinding.etRating.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                if (!inputValue.isNullOrBlank()) {
                    val validInput =
                        area?.ratingMinimumNumber?.toFloat()?.let {
                            area.ratingMaximumNumber?.toFloat()?.let { it1 ->
                                isInRange(
                                    it, it1, inputValue!!.toFloat()
                                )
                            }
                        }

                    // A null minimum or maximum leaves validInput null; then nothing is sent and
                    // the field is left as typed.
                    if (validInput == true) {
                        Coroutines.io {
                            if (context is InspectAreasActivity)
                                context.updateAreaRatingNumber(
                                    dataList[inputValuePos]?.stepID.toString(),
                                    dataList[inputValuePos]?.clientID?.toString(),
                                    dataList[inputValuePos]?.inspectionID?.toString(),
                                    inputValue!!
                                )

                        }
                    } else if (validInput == false) {
                        // Out of range, for example 12 when the range is 1-10: the text is cleared
                        // and an error is shown on the field.
                        holder.itemBinding.etRating.setText("")
                        holder.itemBinding.etRating.error =
                            "Please give rating between(${area?.ratingMinimumNumber}-${area?.ratingMaximumNumber})"
                    }
                }
                true // Consume the event
            } else {
                false // Let the system handle other actions
            }
        }
        // Hides the keyboard, then opens the detail screen with the step, its row and the
        // completion state as extras.
        holder.itemBinding.cvMain.setOnClickListener {
            Timber.d("@@ Area : %s", area)
            val imm =
                it.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
            context.startActivity(
                Intent(context, SingleAreaInspectionActivity::class.java)
                    .putExtra("area", area)
                    .putExtra("position", curPos)
                    .putExtra("completePercentage", completePercentage)
                    .putExtra("isCompleted", isComplete)
            )
        }
        // A null description reaches the dialog as the text "null" because of toString.
        holder.itemBinding.tooltip.setOnClickListener {
            Utility.showCustomDialog(
                context,
                dataList[curPos]?.stepName,
                dataList[curPos]?.description.toString()
            )
        }
    }

    /**
     * Accepts the bounds in either order, with both ends included. (10, 1, 5) and (1, 10, 10) are
     * true, and when min equals max only that exact value passes.
     */
    fun isInRange(minimumNumber: Float, maximumNumber: Float, value: Float): Boolean {
        return if (maximumNumber > minimumNumber) {
            minimumNumber <= value && value <= maximumNumber
        } else {
            maximumNumber <= value && value <= minimumNumber
        }
    }

    /**
     * The context must be an Activity, or the cast throws. Every new holder clears the focus of
     * whatever view holds it at that moment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = InspectionAreaListItemBinding.inflate(inflater, parent, false)
        val currentFocus = (context as Activity).currentFocus
        currentFocus?.clearFocus()
        return BindingViewHolder(binding)
    }
}
