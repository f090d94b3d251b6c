/*
 * A fragment that either shows one saved inspection signature read-only or lets the user draw a
 * new one and upload it. On resume it asks the view model for the inspection's signatures, and the
 * observer on model.inspRecord uses currentPos to pick a record to display or to reset to a blank,
 * editable pad. Save writes the pad's drawing to a JPEG file and waits for AWS credentials. It
 * then compresses the file, uploads it to S3, and on completion passes the image URL, title, name
 * and inspection id to model.saveSignature. The view model reports back through the
 * InspectionListener and UpdateListener methods for progress, toasts and paging, and the host
 * activity must implement PagerCallback.
 */
package com.zenlalix.jmmessage.myInspection.fragment

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.zenlalix.jmmessage.R
import com.zenlalix.jmmessage.bidmodule.utils.Utility
import com.zenlalix.jmmessage.databinding.SignatureFragmentBinding
import com.zenlalix.jmmessage.myInspection.activity.InspectionSignatureActivity
import com.zenlalix.jmmessage.myInspection.listener.InspectionListener
import com.zenlalix.jmmessage.myInspection.listener.UpdateListener
import com.zenlalix.jmmessage.myInspection.viewmodel.InspectionSignatureViewModel
import com.zenlalix.jmmessage.signature.signaturepad.views.SignaturePad
import com.zenlalix.jmmessage.utils.Coroutines
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import id.zelory.compressor.Compressor
import java.io.FileOutputStream

/**
 * Key under which newInstance stores the inspection id and onCreate reads it back.
 */
private const val ARG_PARAM1 = "inspectionID"

/**
 * Hilt supplies the view model's dependencies; the fragment registers itself as the model's
 * listener for progress, toasts and page changes.
 */
@AndroidEntryPoint
class SignatureFragment : Hilt_SignatureFragment(), InspectionListener, UpdateListener {

    /**
     * Assigned only in the Save handler, just before the upload starts.
     */
    private lateinit var mFileTemp: File

    /**
     * Kept in step with the pad by its OnSignedListener; Save refuses to continue while it is
     * false.
     */
    private var mIsSigned: Boolean = false
    /**
     * Index into the signature list shown on this page; null lets the observer default to the last
     * record. With 3 records, null becomes 2 (the third record), while 3 or more selects the blank
     * pad for a new signature.
     */
    private var currentPos: Int? = null
    private var totalSignature: Int? = null
    lateinit var binding: SignatureFragmentBinding
    val model: InspectionSignatureViewModel by viewModels()
    /**
     * Set only when an upload completes; moveToAnotherClass reads it, so that call must come after
     * a completed upload.
     */
    lateinit var imageUrl: String
    var inspId: String? = null

    val progressBar: ProgressBar by lazy { ProgressBar(requireActivity()) }

    private var mCallback: PagerCallback? = null

    /**
     * Contract the host activity must implement; onAttach casts the context to it.
     */
    interface PagerCallback {
        fun setViewPagerCurrentPage(position: Int)
    }

    /*
        Lazily obtained default SharedPreferences
     */
    val sp: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(requireActivity())!!
    }

    /**
     * S3 bucket that receives every uploaded signature image.
     */
    private var bucketName = "jmappimages"


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement PagerCallback makes this cast throw ClassCastException.
        mCallback = context as PagerCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.d("#### onCreate")
        arguments?.let {
            // Left null when no arguments were given; the value is passed to saveSignature
            // unchanged.
            inspId = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.signature_fragment, container, false)
        Timber.d("#### onCreateView")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("#### onViewCreated")
        // Wires the view model into the layout and registers this fragment for the model's
        // callbacks; the lifecycle owner lets LiveData bound in the layout update the views.
        binding.setModel(model)
        model.listener = this
        model.updateListener = this
        binding.setLifecycleOwner(this)
        // This overlay serves as the progress indicator; showProgress and hideProgress toggle it.
        binding.layout.visibility = View.GONE

        model.inspRecord.observe(viewLifecycleOwner) { arrList ->
            // Without a set position, the last record is shown
            if (arrList!!.isNotEmpty()) {
                try {
                    Timber.d("#### InspSignList Size : " + arrList.size)

                    if (currentPos == null) {
                        currentPos = arrList.size - 1
                        Timber.d("#### Current Pos : " + currentPos)
                    }

                    // An index inside the list shows the stored record read-only: the pad and
                    // save/clear buttons are hidden and the stored image is loaded.
                    if (currentPos!! < arrList.size) {
                        Timber.d("#### true Condition Called with signature data")
                        binding.etName.isEnabled = false
                        binding.etTitle.isEnabled = false
                        binding.etTitle.setText(arrList[currentPos!!].title)
                        binding.etName.setText(arrList[currentPos!!].name)

                        binding.signaturePad.visibility = View.GONE
                        binding.llSaveClear.visibility = View.GONE
                        binding.signatureImg.visibility = View.VISIBLE

                        // The overlay is hidden in both Picasso callbacks, so it clears whether or
                        // not the image loads.
                        showProgress()
                        Picasso.with(requireActivity())
                            .load(arrList.get(currentPos!!).uRL)
                            .into(binding.signatureImg, object : Callback {
                                override fun onSuccess() {
                                    hideProgress()
                                }

                                override fun onError() {
                                    hideProgress()
                                }

                            })
                    } else {
                        // An index at or past the end of the list means a new signature: the
                        // fields are cleared and enabled, and the pad is wiped and shown.
                        binding.llSaveClear.visibility = View.VISIBLE
                        binding.etName.isEnabled = true
                        binding.etTitle.isEnabled = true
                        binding.txtSave.visibility = View.VISIBLE
                        binding.txtClear.visibility = View.VISIBLE
                        Timber.d("#### False Condition Called with signature data")
                        binding.etTitle.setText("")
                        binding.etName.setText("")
                        binding.signaturePad.clear()
                        if(binding.signaturePad.visibility != View.VISIBLE) {
                            binding.signaturePad.visibility = View.VISIBLE
                        }
                        if(binding.llSaveClear.visibility != View.VISIBLE) {
                            binding.llSaveClear.visibility = View.VISIBLE
                        }
                        if(binding.signatureImg.visibility == View.VISIBLE) {
                            binding.signatureImg.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                // With no records, only the pad and buttons are shown; the name and title fields
                // keep their current state.
                Timber.d("#### False")
                if(binding.signaturePad.visibility != View.VISIBLE) {
                    binding.signaturePad.visibility = View.VISIBLE
                }
                if(binding.llSaveClear.visibility != View.VISIBLE) {
                    binding.llSaveClear.visibility = View.VISIBLE
                }
                if(binding.signatureImg.visibility == View.VISIBLE) {
                    binding.signatureImg.visibility = View.GONE
                }
            }
        }

        binding.txtClear.setOnClickListener {
            binding.signaturePad.clear()
        }

        binding.signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {

            override fun onStartSigning() {

            }

            override fun onSigned() {
                mIsSigned = true
            }

            override fun onClear() {
                mIsSigned = false
            }
        })

        // Name is checked first, then the drawing; the title may be empty.
        binding.txtSave.setOnClickListener {
            if (binding.etName.text.isNullOrEmpty()) {
                Utility.showToastMessage(requireActivity(),getString(R.string.str_please_enter_name))
            } else if (!mIsSigned) {
                Utility.showToastMessage(requireActivity(),getString(R.string.str_please_enter_signature))
            } else {
                try {
                    // The pad's drawing is encoded as a JPEG at quality 100 in memory, then
                    // written to a temporary file.
                    val signatureBitmap = binding.signaturePad.signatureBitmap
                    val bitmap = signatureBitmap as Bitmap

                    val bytes = ByteArrayOutputStream()
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                    val imageBytes = bytes.toByteArray()

                    // The file is named pic in the app's internal files directory, so each save
                    // overwrites the previous one.
                    mFileTemp = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                        File(requireActivity().filesDir.absolutePath, "pic")
                    } else {
                        File(requireActivity().applicationContext.filesDir, "pic")
                    }

                    val outputStream = FileOutputStream(mFileTemp)
                    outputStream.write(imageBytes)
                    outputStream.flush()
                    outputStream.close()

                    // If writing the file throws, the catch shows the generic error and no upload
                    // starts.
                    uploadImageOnAmazon(mFileTemp)

                } catch (e: java.lang.Exception) {
                    Utility.showCatchMessage(requireActivity())
                }

            }


        }
    }

    private fun uploadImageOnAmazon(mFileTemp: File) {
        Coroutines.main {
            try {
                // Waits for the credentials before the client below is built, because the client reads
                // model.credentials.
                model.getAwsCredentials().join()

                // Progress appears only after the credentials have been fetched.
                showProgress()

                // The key is Id_ plus the current millisecond timestamp plus .jpg; the same name
                // is put into the URL built on completion.
                val fileName =
                    "Id_" + System.currentTimeMillis() + ".jpg"
                val s3Client = AmazonS3Client(model.credentials)
                val transferUtility = TransferUtility(s3Client, requireActivity())
                // Compressor writes a smaller copy of the temporary file, and that copy is what
                // gets uploaded.
                val fileHelper = Compressor(requireActivity())
                val file = fileHelper.compressToFile(mFileTemp)
                // The upload starts here, and the listener is attached to the returned observer.
                val observer = transferUtility.upload(bucketName, fileName, file)
                observer.setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {
                        // Only COMPLETED is acted on; failures reach onError below.
                        if (TransferState.COMPLETED == state) {
                            // Handle a completed upload.
                            hideProgress()
                            imageUrl =
                                "https://s3.us-east-2.amazonaws.com/jmappimages/$fileName"
                            Timber.d("Image Url After Signature Upload to Amazon : $imageUrl")
                            Timber.d("Inspection ID  : $inspId")

                            // The current field text is read at completion time, so edits made
                            // during the upload are saved.
                            model.saveSignature(
                                imageUrl,
                                binding.etTitle.text.toString(),
                                binding.etName.text.toString(),
                                inspId
                            )

                        }
                    }

                    override fun onProgressChanged(
                        id: Int,
                        bytesCurrent: Long,
                        bytesTotal: Long
                    ) {

                    }

                    override fun onError(id: Int, ex: Exception) {
                        // Handle errors
                        hideProgress()
                        showToast("Error: ${ex.message}")

                    }

                })

            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                hideProgress()
                Utility.showCatchMessage(requireActivity())
            }


        }
    }


    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            SignatureFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }

    /**
     * Toggles the binding's layout overlay, not the lazily created progressBar.
     */
    override fun showProgress() {
        binding.layout.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.layout.visibility = View.GONE
    }

    override fun showToast(msg: String) {
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_LONG).show()

    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("#### onDestroy")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("#### onDestroyView")
    }

    override fun onDetach() {
        super.onDetach()
        Timber.d("#### onDetach")

    }

    /**
     * Switches this page to read-only display of the image just uploaded, using imageUrl.
     */
    override fun moveToAnotherClass() {
        binding.signaturePad.visibility = View.GONE
        binding.llSaveClear.visibility = View.GONE
        binding.signatureImg.visibility = View.VISIBLE
        binding.etTitle.isEnabled = false
        binding.etName.isEnabled = false

        Picasso.with(requireActivity())
            .load(imageUrl)
            .into(binding.signatureImg)

    }

    override fun onPause() {
        super.onPause()
        Timber.d("#### onPause")
    }

    override fun onStart() {
        super.onStart()
        Timber.d("#### onStart")
    }

    override fun onResume() {
        super.onResume()
        Timber.d("#### onResume")
        // The signatures are reloaded on every resume, so the observer runs again and reapplies
        // currentPos.
        model.getInspectionSignature()
    }

    override fun onStop() {
        super.onStop()
        Timber.d("#### onStop")
    }

    /**
     * Lets the caller choose a record before the list arrives; passing null makes the observer
     * pick the last one.
     */
    fun updatePos(pos: Int?) {
        Timber.d("#### Updated position : " + pos)
        currentPos = pos
    }

    /**
     * Only stores the count.
     */
    fun totalSignature(count: Int?) {
        Timber.d("#### Total Signature : " + count)
        totalSignature = count

    }

    /**
     * After 500 ms, asks the host activity to show page value - 1 and then calls
     * model.updateType(0); for example, value 3 selects page index 2. The host must be an
     * InspectionSignatureActivity, or the cast throws.
     */
    override fun updateValue(value: Int) {
        Timber.d("#### Update Value : " + value)
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // This method will be executed once the timer is over
                (requireActivity() as InspectionSignatureActivity).updateCurrentItem(value - 1)
                model.updateType(0)
            },
            500 // value in milliseconds
        )
    }

    /**
     * Sets currentPos to value - 1 right away, so the next observer pass shows that record, then
     * asks the activity to update after 500 ms. For example, value 2 gives currentPos 1.
     */
    override fun updateFragment(value: Int) {
        Timber.d("#### Update Value : " + value)
        currentPos = value - 1
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // This method will be executed once the timer is over
                (requireActivity() as InspectionSignatureActivity).updateCurrentFragment(value)
            },
            500 // value in milliseconds
        )
    }
}
