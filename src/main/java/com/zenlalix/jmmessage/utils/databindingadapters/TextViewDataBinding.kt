/*
 * Data binding adapters that turn progress strings, rating numbers and LiveData flags from layouts
 * into a TextView's text, a view's visibility, or its enabled state. Each function is standalone
 * and keeps no state. Data binding calls the adapter whose attribute set matches the attributes a
 * view sets, so the same-named setVisibility and viewVisibility overloads are picked by which
 * attributes appear. Progress comes in as strings such as "3/4", "75.5" or separate step counts,
 * and integer truncation turns it into a whole percentage. Most adapters catch exceptions, print
 * the stack trace and fall back to a default text or visibility.
 */
package com.zenlalix.jmmessage.utils.databindingadapters

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

@BindingAdapter("completeStatus")
fun completeStatus(
    view: TextView,
    value: String
) {
    // Expects "done/total". Input without a slash leaves a single element, so the percentage stays
    // 0.
    val values = value.split("/")
    // Integer division truncates. "3/4" gives 300/4 = 75 and "1/3" gives 33. A zero total is
    // checked first so the division never runs on it.
    val percentage = if (values.size > 1 && values[1].toInt() != 0) values[0].toInt() * 100 / values[1].toInt() else 0

    // Only exactly 100 counts as Completed. "4/4" gives Completed and "2/4" gives Pending. "0/4",
    // and any overshoot such as "5/4" (125), fall to Not Started.
    val status = when (percentage) {
        100 -> "Completed"
        in 1..99 -> "Pending"
        else -> "Not Started"
    }
    view.text = status
}

@BindingAdapter(
    "dueDate"
)
fun dueDate(
    view: TextView,
    text: String?
) {
    // A null value leaves the current text untouched. A blank value clears it.
    text?.let {
        try {
            if (it.isNotBlank()) {
                // Re-formats the parsed date with the same pattern to normalize it
                val inputFormat = SimpleDateFormat("M/dd/yyyy",Locale.UK)
                // SimpleDateFormat is lenient by default, so out-of-range parts roll over rather
                // than fail. Text it cannot parse at all throws ParseException, which clears the
                // field.
                val date = inputFormat.parse(it)

                view.text = inputFormat.format(date!!)
            } else {
                view.text = ""
            }
        } catch (e: ParseException) {
            view.text = ""
            e.printStackTrace()
        }
    }
}

@SuppressLint("SetTextI18n")
@BindingAdapter(
    value = [
        "totalCompleteStep",
        "totalStep",
    ],
    requireAll = true
)
fun percentageStatus(
    view: TextView,
    totalCompleteStep: String?,
    totalStep: String?
) {
    try {
        // Both counts must be present and the total must be positive. Non-numeric text throws
        // NumberFormatException, which the catch turns into "0%".
        if (!totalCompleteStep.isNullOrEmpty() && !totalStep.isNullOrEmpty() && totalStep.toInt() > 0) {
            // Integer arithmetic truncates the result. For example, "3" of "4" gives 300/4 = 75,
            // shown as "75%".
            val currentPercentage = totalCompleteStep.toInt() * 100 / totalStep.toInt()
            view.text = "$currentPercentage%"
        } else {
            view.text = "0%"
        }
    } catch (e: Exception) {
        view.text = "0%"
        e.printStackTrace()
    }
}

@SuppressLint("SetTextI18n")
@BindingAdapter(
    value = [
        "completionPecentage",
    ],
    requireAll = true
)
fun percentageTextStatus(
    view: TextView,
    completionPecentage: String?
) {
    try {
        if (!completionPecentage.isNullOrEmpty()) {
            // Parsing as Double first accepts decimal strings. toInt truncates toward zero, so
            // "87.9" shows "87%".
            view.text = "${completionPecentage.toDouble().toInt()}%"
        } else {
            view.text = "0%"
        }
    } catch (e: Exception) {
        view.text = "0%"
        e.printStackTrace()
    }
}

@SuppressLint("SetTextI18n")
@BindingAdapter(value = ["minRating", "maxRating"], requireAll = true)
fun setRating(
    view: TextView,
    minRating: Int?,
    maxRating: Int?,
) {
    // Null counts as 0, and both bounds must be positive. For example, 1 and 5 give "Rating(1-5)",
    // while a minimum of 0 gives plain "Rating".
    if ((minRating ?: 0) > 0 && (maxRating ?: 0) > 0) {
        view.text = "Rating($minRating-$maxRating)"
    } else {
        view.text = "Rating"
    }
}

@SuppressLint("SetTextI18n")
@BindingAdapter(value = ["ratingNumberValue","ratingID","skipped"], requireAll = true)
fun setRatingText(
    view: TextView,
    ratingNumberValue: String?,
    ratingID: Int?,
    skipped: String?,
) {
    // The hint is used only when there is no value and the id is exactly 0. A null ratingID does
    // not equal 0, so it takes the else branch.
    if (ratingNumberValue.isNullOrBlank() && ratingID == 0) {
        view.hint = skipped
    } else {
        view.text = ratingNumberValue
    }

}

@SuppressLint("SetTextI18n")
@BindingAdapter(value = ["text", "minRating", "maxRating"], requireAll = true)
fun setTextWithRating(
    view: TextView,
    label: String?,
    minRating: Int?,
    maxRating: Int?,
) {
    // Unlike setRating, a minimum of 0 is accepted here, so 0 and 10 give "label (Rating (0-10))".
    // The maximum must still be positive.
    if (minRating != null && minRating >= 0 && maxRating != null && maxRating > 0) {
        view.text = "$label (Rating ($minRating-$maxRating))"
    } else {
        view.text = label.toString()
    }
}


@BindingAdapter("tooltipVisibility")
fun setToolTipVisibility(view: View, visibility: String?) {
    try {
        visibility?.let {
            // Any non-blank string shows the view. Blank or null hides it with GONE, so it takes
            // no layout space.
            if (it.isNotBlank()) {
                view.visibility = View.VISIBLE
            } else view.visibility = View.GONE
        } ?: kotlin.run {
            view.visibility = View.GONE
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter("totalStep")
fun setVisibility(view: ConstraintLayout, totalStep: Int) {
    // Both enabled and clickable follow the same rule, so a layout with zero or negative steps
    // cannot be tapped.
    view.isEnabled = totalStep > 0
    view.isClickable = totalStep > 0
}

@BindingAdapter(
    value = [
        "actionPercentage",
        "actionStatus",
        "start",
        "view_area",
        "resume",
    ],
    requireAll = true
)

@SuppressLint("SetTextI18n")
fun startResumeStatus(
    view: TextView,
    actionPercentage: String?,
    actionStatus: String?,
    start: String?,
    areaView: String?,
    resume: String?,
) {
    try {
        if (!actionPercentage.isNullOrEmpty()) {
            // The percentage string is parsed as Double, then truncated. "100.0" therefore counts
            // as 100, while "99.9" counts as 99.
            if (actionPercentage.toDouble().toInt() == 100) {
                // At 100 only the status "Completed" (case-sensitive) shows areaView. Any other
                // status shows resume.
                view.text = if (actionStatus == "Completed") areaView else resume
            } else {
                if (actionPercentage.toDouble().toInt() in 0..99) {
                    // The "New" check ignores case. Any other status below 100, including null,
                    // shows resume.
                    if (actionStatus.equals("New", true)) {
                        view.text = start
                    } else {
                        view.text = resume
                    }
                } else {
                    // Values outside 0..100, such as negatives or more than 100, show start.
                    view.text = start
                }
            }
        } else {
            view.text = start
        }
    } catch (e: Exception) {
        // Non-numeric percentage text lands here and blanks the text.
        view.text = ""
        e.printStackTrace()
    }
}

@BindingAdapter(
    value = ["completeStep", "totalStep"],
    requireAll = true
)
@SuppressLint("SetTextI18n")
fun totalStatus(
    view: TextView,
    completeStep: String?,
    totalStep: String?,
) {
    // When either value is blank, the view keeps whatever text it already had.
    if (!completeStep.isNullOrBlank() && !totalStep.isNullOrBlank()) {
        view.text = "$completeStep/$totalStep"
    }
}

@BindingAdapter(
    value = ["completePercentage", "isCompleted"],
    requireAll = true
)
@SuppressLint("SetTextI18n")
fun viewEnableDisable(
    view: View,
    completionPecentage: LiveData<Int>,
    isCompleted: LiveData<Boolean>,
) {
    try {
        completionPecentage.value?.let {
            if (it == 100) {
                // The view is disabled only when the percentage is exactly 100 and isCompleted is
                // true. A null isCompleted leaves it enabled.
                view.isEnabled = isCompleted.value != true
            } else {
                view.isEnabled = true
            }
        } ?: kotlin.run {
            view.isEnabled = true
        }
    } catch (e: Exception) {
        view.isEnabled = true
        e.printStackTrace()
    }

}

@BindingAdapter(
    value = ["totalAllowedSignatures", "isCompleted", "isOnline"],
    requireAll = true
)
@SuppressLint("SetTextI18n")
fun viewVisibility(
    view: AppCompatButton,
    totalAllowedSignatures: LiveData<Int>,
    isCompleted: LiveData<Boolean>,
    isOnline: LiveData<Boolean>,
) {
    try {
        // A null count is treated as 0. The button is visible only when the count is positive and
        // both isCompleted and isOnline hold true; null flags count as false.
        if (totalAllowedSignatures.value ?: 0 > 0) {
            if (isCompleted.value == true && isOnline.value == true) {
                if (totalAllowedSignatures.value ?: 0 > 0) {
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            } else {
                view.visibility = View.GONE
            }
        } else {
            view.visibility = View.GONE
        }
    } catch (e: Exception) {
        view.visibility = View.GONE
        e.printStackTrace()
    }

}

@BindingAdapter(value = ["visibility", "completePercentage", "isCompleted"], requireAll = true)
fun setVisibility(
    view: View,
    visibility: String?,
    completionPecentage: LiveData<String>,
    isCompleted: LiveData<Boolean>,
) {
    try {
        // A null or blank visibility string changes nothing.
        visibility?.let {
            if (!it.isBlank()) {
                // Only "1" (case-insensitive) counts as visible. Any other non-blank text counts
                // as not visible.
                val visibility = it.equals("1", true)
                when (view) {
                    is AppCompatEditText -> {
                        view.visibility =
                            if (visibility) View.VISIBLE else View.GONE
                    }
                    is AppCompatButton -> {
                        // A button needs the visibility flag and a non-empty percentage. At 100 it
                        // hides once isCompleted is true; below 100 it shows.
                        if (visibility) {
                            if (!completionPecentage.value.isNullOrEmpty()) {
                                if (completionPecentage.value!!.toDouble().toInt() == 100) {
                                    // A null isCompleted throws here. The catch below only logs,
                                    // so the button keeps its previous visibility.
                                    view.visibility =
                                        if (isCompleted.value!!) View.GONE else View.VISIBLE
                                } else {
                                    view.visibility = View.VISIBLE
                                }
                            } else {
                                view.visibility = View.GONE
                            }
                        } else {
                            view.visibility = View.GONE
                        }
                    }
                    else -> {
                        // Views that are not edit texts or buttons use the opposite mapping, so
                        // "1" hides them and other text shows them.
                        view.visibility =
                            if (visibility) View.GONE else View.VISIBLE
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

@BindingAdapter(
    value = ["completePercentage", "isCompleted"],
    requireAll = true
)
@SuppressLint("SetTextI18n")
fun viewVisibility(
    view: AppCompatButton,
    completionPecentage: LiveData<String>,
    isCompleted: LiveData<Boolean>,
) {
    try {
        // An empty or missing percentage hides the button. At 100 it stays visible only while not
        // completed. Any other value shows it.
        if (!completionPecentage.value.isNullOrEmpty()) {
            if (completionPecentage.value!!.toDouble().toInt() == 100) {
                if (!isCompleted.value!!) {
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            } else {
                view.visibility = View.VISIBLE
            }
        } else {
            view.visibility = View.GONE
        }
    } catch (e: Exception) {
        // Non-numeric percentage text or a null isCompleted ends here and hides the button.
        view.visibility = View.GONE
        e.printStackTrace()
    }

}

@BindingAdapter("visibility")
fun setVisibility(view: View, visibility: String?) {
    try {
        visibility?.let {
            if (!it.isBlank()) {
                // Same rules as the three-attribute overload, except that buttons here depend only
                // on the flag.
                val visibility = it.equals("1", true)
                when (view) {
                    is AppCompatEditText -> {
                        view.visibility =
                            if (visibility) View.VISIBLE else View.GONE
                    }

                    is AppCompatButton -> {
                        view.visibility =
                            if (visibility) View.VISIBLE else View.GONE
                    }

                    else -> {
                        view.visibility =
                            if (visibility) View.GONE else View.VISIBLE
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

@BindingAdapter(
    value = ["completePercentage", "isCompleted", "isOnline", "label"],
    requireAll = true
)
@SuppressLint("SetTextI18n")
fun viewVisibility(
    view: AppCompatButton,
    completionPecentage: LiveData<String>,
    isCompleted: LiveData<Boolean>,
    isOnline: LiveData<Boolean>,
    label: LiveData<String>,
) {
    try {
        if (!completionPecentage.value.isNullOrEmpty()) {
            if (completionPecentage.value!!.toDouble().toInt() == 100) {
                // At 100 the button needs both "not completed" and "online". Both flags are
                // unwrapped with !!, so a null flag hides the button through the catch.
                if (!isCompleted.value!! && isOnline.value!!) {
                    // The label is written only when the button is shown. A hidden button keeps
                    // its old text.
                    view.text = label.value
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            } else {
                view.text = label.value
                view.visibility = View.VISIBLE
            }
        } else {
            view.visibility = View.GONE
        }
    } catch (e: Exception) {
        view.visibility = View.GONE
        e.printStackTrace()
    }

}

@BindingAdapter(
    value = ["completePercentage", "isCompleted", "isOnline", "label", "start"],
    requireAll = true
)
@SuppressLint("SetTextI18n")
fun viewVisibility(
    view: AppCompatButton,
    completionPecentage: LiveData<String>,
    isCompleted: LiveData<Boolean>,
    isOnline: LiveData<Boolean>,
    label: LiveData<String>,
    start: LiveData<String>,
) {
    try {
        if (!completionPecentage.value.isNullOrEmpty()) {
            if (completionPecentage.value!!.toDouble().toInt() == 100) {
                if (!isCompleted.value!! && isOnline.value!!) {
                    view.text = label.value
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            } else {
                // Below 100 the button shows only when start is blank. A null start throws and
                // hides the button through the catch.
                if (start.value!!.isBlank()) {
                    view.text = label.value
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            }
        } else {
            view.visibility = View.GONE
        }
    } catch (e: Exception) {
        view.visibility = View.GONE
        e.printStackTrace()
    }

}
