/*
 * Dialog fragment that shows a comment form bound to OverAllCommentViewModel and answers the model
 * through InspectionListener. onCreateView inflates the layout, hands the model to it and
 * registers the dialog as the model's listener. After that, the model's progress, toast and finish
 * calls land in the methods below. binding.layout works as the busy indicator: hidden at start,
 * then shown and hidden by the model.
 */
package com.zenlalix.jmmessage.myInspection.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.zenlalix.jmmessage.R
import com.zenlalix.jmmessage.databinding.FragmentDialogCommentBinding
import com.zenlalix.jmmessage.myInspection.listener.InspectionListener
import com.zenlalix.jmmessage.myInspection.viewmodel.OverAllCommentViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dialog to write the overall comment of an area. The arguments become the saved state that
 * OverAllCommentViewModel reads (KEY_COMMENT, KEY_AREA_ID, KEY_COMPLETE_PERCENTAGE, KEY_IS_COMPLETED).
 */
@AndroidEntryPoint
class CommentDialog : Hilt_CommentDialog(), InspectionListener {

    private val model: OverAllCommentViewModel by viewModels()
    lateinit var binding: FragmentDialogCommentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_comment, container, false)
        // Without a lifecycle owner, LiveData used in the layout expressions would not update the
        // views.
        binding.lifecycleOwner = this
        binding.model = model
        // The view model can outlive this view, for example on rotation, so each new view
        // registers itself again here.
        model.listener = this
        binding.layout.visibility = View.GONE
        binding.btnCancel.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun showProgress() {
        binding.layout.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.layout.visibility = View.GONE
    }

    /** The comment is saved: close the dialog. */
    override fun moveToAnotherClass() {
        dismiss()
    }

    override fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        fun newInstance(comment: String, areaID: String, completePercentage: Int, isCompleted: Boolean): CommentDialog? {
            return CommentDialog().apply {
                arguments = Bundle().apply {
                    putString("KEY_COMMENT", comment)
                    putString("KEY_AREA_ID", areaID)
                    // Stored as an Int, so the model must read KEY_COMPLETE_PERCENTAGE as an Int,
                    // for example 75, and not as a String.
                    putInt("KEY_COMPLETE_PERCENTAGE", completePercentage)
                    putBoolean("KEY_IS_COMPLETED", isCompleted)
                }
            }
        }
    }
}
