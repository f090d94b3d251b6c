/*
 * Drives the screen where one inspection step of an area is rated, commented on and illustrated
 * with photos, then saved or used to close the whole inspection. Hilt injects the repositories.
 * The bound SingleInspectionAreaViewModel feeds the ratings, the spinner position and the stored
 * image URLs through LiveData, and it reaches back into this activity through the
 * InspectionListener callbacks. Numeric ratings and spinner choices go straight to the repository
 * on an IO coroutine as soon as they are entered. Photos come from the camera into a temp file and
 * are listed in imagepath. On save they are uploaded to S3 when online, and the model's count
 * LiveData tells the activity when enough uploads have finished to call saveAndSubmit.
 */
package com.zenlalix.jmmessage.myInspection.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.zenlalix.jmmessage.R
import com.zenlalix.jmmessage.data.repository.MyInspectionRepository
import com.zenlalix.jmmessage.data.repository.NetworkRepository
import com.zenlalix.jmmessage.databinding.ActivitySingleAreaInspectionBinding
import com.zenlalix.jmmessage.myInspection.listener.InspectionListener
import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel
import com.zenlalix.jmmessage.myInspection.viewmodel.SingleInspectionAreaViewModel
import com.zenlalix.jmmessage.myInspection.viewmodel.updateImageList
import com.zenlalix.jmmessage.utils.Coroutines
import com.zenlalix.jmmessage.utils.Utility
import com.zenlalix.jmmessage.utils.setMaxLength
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import id.zelory.compressor.Compressor
import java.io.File
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SingleAreaInspectionActivity : Hilt_SingleAreaInspectionActivity(), InspectionListener {

    lateinit var binding: ActivitySingleAreaInspectionBinding
    private val model: SingleInspectionAreaViewModel by viewModels()
    /**
     * Temp file the camera writes into. captureImage sets it and onCaptureImageResult reads it, so
     * it must stay the same object between those two calls.
     */
    lateinit var mFileTemp: File
    /**
     * Content URI for mFileTemp that is handed to the camera. tempuri1 keeps a copy of it, and
     * both are set to null once a capture result has been handled.
     */
    private var tempuri: Uri? = null
    private var tempuri1: Uri? = null

    @Inject
    lateinit var repository: MyInspectionRepository
    @Inject
    lateinit var networkRepository: NetworkRepository
    /**
     * Number of images counted so far in the current save. tvSave and showToast reset it,
     * uploadImageOnAmazon raises it, and every change is mirrored into the model through
     * updateCount.
     */
    var count: Int = 0
    /**
     * Created lazily and added to the layout once in onCreate. After that, showProgress and
     * hideProgress only toggle its visibility.
     */
    val progressBar by lazy { ProgressBar(this) }
    /**
     * Holds the "isOnline" flag, which is read with a default of true, so a missing entry counts
     * as online.
     */
    val sp by lazy { PreferenceManager.getDefaultSharedPreferences(this)!! }

    /**
     * Matched in onActivityResult to recognise the camera's reply.
     */
    val CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100

    private val PERMISSION_REQUEST_CODE = 1307
    private val PERMISSION_REQUEST_CODE_ANDROID_11 = 1308
    private val OTHER_PERMISSION_REQUEST_CODE = 1309

    /**
     * Paths shown as thumbnails. Each entry is either an https URL from the model or an absolute
     * file path of a new capture, and the view ids in setImage index into this list.
     */
    private val imagepath = ArrayList<String>()
    /**
     * Files captured on this screen. Its size is the upload target that the count observer waits
     * for.
     */
    internal val imageLocalPath = ArrayList<String>()
    /**
     * URLs handed to saveAndSubmit. uploadImageOnAmazon fills it with both freshly uploaded and
     * already stored S3 URLs.
     */
    internal val awsImagepath = ArrayList<String>()
    /**
     * Set from the model's image list. It is true only when that list is non-empty.
     */
    private var isMediaAvailable = false

    var mImageArrayPath = ArrayList<String>()
    var imageTextArray = ArrayList<String>()
    var mImageArrayUri = ArrayList<Uri>()

    private var newfile: File? = null

    /**
     * Request code shared by checkPermission and onRequestPermissionsResult.
     */
    var MY_PERMISSIONS_REQUEST_CAMERA = 123

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_single_area_inspection)
        binding.model = model
        // Lets the view model call showProgress, hideProgress, showToast and moveToAnotherClass on
        // this activity.
        model.listener = this
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar2)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = resources.getString(R.string.my_inspection)

        progressBar.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        binding.layout.addView(progressBar)
        progressBar.visibility = View.GONE


        // Step passed by the caller under "area". Its minimum and maximum rating drive the length
        // limit and the validation of the rating field.
        val parcelableExtra =
            intent.getParcelableExtra<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>(
                "area"
            )


        val completePercentage = intent.getStringExtra("completePercentage")
        val isCompleted = intent.getBooleanExtra("isCompleted", false)
        Timber.d("@@@@ Rating Max Number : %s", parcelableExtra?.ratingMaximumNumber.toString().length)
        Timber.d(
            "@@@@ Rating Max Number 1 : %s",
            parcelableExtra?.ratingMaximumNumber.toString().length + 2
        )

        // completePercentage must be in the intent, because the !! throws otherwise. The rating
        // field, spinner, comment, add-media and save controls are all enabled by the same check,
        // so an area that is at 100% and completed becomes read-only.
        binding.etRatings.isClickable = checkVisibilityStatus(completePercentage!!, isCompleted)
        binding.etRatings.isEnabled = checkVisibilityStatus(completePercentage, isCompleted)

        binding.spRateAll.isClickable = checkVisibilityStatus(completePercentage, isCompleted)
        binding.spRateAll.isEnabled = checkVisibilityStatus(completePercentage, isCompleted)

        binding.etComment.isClickable = checkVisibilityStatus(completePercentage, isCompleted)
        binding.etComment.isEnabled = checkVisibilityStatus(completePercentage, isCompleted)

        binding.tvAddMedia.isClickable = checkVisibilityStatus(completePercentage, isCompleted)
        binding.tvAddMedia.isEnabled = checkVisibilityStatus(completePercentage, isCompleted)

        binding.tvSave.isClickable = checkVisibilityStatus(completePercentage, isCompleted)
        binding.tvSave.isEnabled = checkVisibilityStatus(completePercentage, isCompleted)



        // Field length is the number of digits in the maximum plus two. For a maximum of 10 that
        // gives 4 characters.
        binding.etRatings.setMaxLength(parcelableExtra?.ratingMaximumNumber.toString().length + 2)


        binding.etRatings.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // Validation waits until at least as many characters are typed as the maximum
                    // has digits. With a maximum of 10, a lone 1 is left alone, while 15 is
                    // checked.
                    if (!s.toString().isBlank() && s.toString().length > (parcelableExtra?.ratingMaximumNumber.toString().length - 1)) {
                        val currentNumber = s.toString().toFloat()

                        // The bounds are compared inclusively and may come in either order.
                        val isReange =
                            parcelableExtra?.ratingMinimumNumber?.let {
                                parcelableExtra?.ratingMaximumNumber?.let { it1 ->
                                    isInRange(
                                        it.toFloat(), it1.toFloat(), currentNumber
                                    )
                                }
                            }

                        // An out-of-range value, such as 15 against 1 to 10, empties the field and
                        // shows the allowed span. An in-range value writes a null rating ID for
                        // the step and stores the typed number, both keyed by the step ID.
                        if (!isReange!!) {
                            binding.etRatings.setText("")
                            binding.etRatings.error =
                                "Please give rating between(" + parcelableExtra?.ratingMinimumNumber + "-" + parcelableExtra?.ratingMaximumNumber + ")"
                        } else
                            Coroutines.io {
                                model.stepID.value?.let {
                                    repository.updateAreaRating(null, it.toString())
                                }
                                model.stepID.value?.let {
                                    repository.updateAreaRatingNumber(
                                        binding.etRatings.text.toString(), it.toString()
                                    )
                                }
                            }
                    }
                } catch (e: Exception) {
                    // Any exception, such as text that cannot be parsed as a float, also empties
                    // the field.
                    binding.etRatings.setText("")
                    e.printStackTrace()
                }


            }

            override fun afterTextChanged(s: Editable?) = Unit

        })

        // Stored images from the model replace the contents of imagepath with each entry's URL,
        // and a null or empty list clears it. imageLocalPath is not touched here.
        model.imagePathList.observe(this) {
            isMediaAvailable = it?.isNotEmpty() ?: false
            if (isMediaAvailable) {
                imagepath.clear()
                for (i in it!!)
                    imagepath.add(i?.uRL!!)
            } else imagepath.clear()
            setImage()
        }
        binding.tvAddMedia.setOnClickListener {

            // Before Android M, permissions are granted at install, so the camera opens at once.
            // From M on, checkPermission may ask first, and onRequestPermissionsResult then opens
            // the camera later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkPermission())
                    captureImage()
            } else {
                captureImage()
            }
        }

        // Restores the saved rating choice. setSelection can fire onItemSelected below, which
        // writes the rating again.
        model.spinnerPos.observe(this) {
            binding.spRateAll.setSelection(model.spinnerPos.value!!)
        }

        // set spinner click
        binding.spRateAll.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 makes no update. The position also indexes ratingList directly, so
                // that list must line up with the spinner entries.
                if (position > 0) {
                    Timber.d("@@@ Area Position : %s ", model.stepID.value?.toString())
                    Timber.d(
                        "@@@ Rating Position : %s ",
                        model.ratingList.value?.get(position)!!.ratingID.toString()
                    )
                    Coroutines.io {
                        val count = model.stepID.value?.let {
                            repository.updateAreaRating(
                                model.ratingList.value?.get(position)!!.ratingID,
                                it.toString()
                            )
                        }
                        Timber.d("@@ update count : %s", count)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding.btnCompleteInspection.setOnClickListener {
            // The button text chooses the mode. The skip-remaining-steps label passes 1 to
            // completeInspection, and any other text passes 2.
            if (binding.btnCompleteInspection.text.equals(resources.getString(R.string.skip_remaining_steps)))
                model.completeInspection(1)
            else model.completeInspection(2)
        }


        // Decides when uploads are done. With new local images it waits until the count equals the
        // size of imageLocalPath: for example, two captures and one stored URL submit three URLs
        // once the second upload completes. With no local images, the count is compared with the
        // size of awsImagepath instead. A count of 0, such as after showToast resets it, never
        // submits.
        model.count.observe(this) {
            try {
                if (it!! > 0) {

                    if (imageLocalPath.size > 0) {
                        if (it == imageLocalPath.size) {
                            if (awsImagepath.size > 0) {
                                model.saveAndSubmit(awsImagepath)
                            } else model.saveAndSubmit(ArrayList<String>())
                        }
                    } else {
                        if (it == awsImagepath.size) {
                            if (awsImagepath.size > 0) {
                                model.saveAndSubmit(awsImagepath)
                            } else model.saveAndSubmit(ArrayList<String>())
                        }
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.tvSave.setOnClickListener {
            try {

                // Online saves that have images upload them first and leave submitting to the
                // count observer. Offline saves pass the paths as they are, and a save with no
                // images submits an empty list at once.
                if (imagepath.size > 0) {
                    if (sp.getBoolean("isOnline", true)) {
                        // Both are reset so that URLs and counts from an earlier save attempt do
                        // not mix into this one.
                        awsImagepath.clear()
                        count = 0
                        uploadImageOnAmazon(imagepath)
                    } else model.saveAndSubmit(imagepath)
                } else {
                    model.saveAndSubmit(ArrayList<String>())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    // Inputs stay editable unless the area is at 100% and already completed.
    private fun checkVisibilityStatus(completePercentage: String, isCompleted: Boolean): Boolean {
        // Example: ("100", true) gives false, while ("80", true) and ("100", false) both give
        // true.
        return (completePercentage == "100" && isCompleted == false) ||
                (completePercentage != "100")
                || isCompleted == false
    }


    /**
     * Starts the camera with a fresh temp file as its output URI. Read and write access to that
     * URI is granted to every activity that can handle the capture intent, so whichever camera app
     * opens can write the photo. An ActivityNotFoundException is only logged.
     */
    private fun captureImage() {
        try {
            mImageArrayPath.clear()
            mImageArrayUri.clear()
            tempuri1 = tempuri
            try {
                // mFileTemp and tempuri are replaced on every call, so only the latest capture can
                // be read back in onCaptureImageResult.
                mFileTemp = Utility.getTempFile(this)
                tempuri = Utility.getTempUri(baseContext, mFileTemp)
                var intent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, tempuri);
                tempuri1 = tempuri
                intent.addFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                            or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                val resInfoList = baseContext.packageManager
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                for (resolveInfo in resInfoList) {
                    val packageName2 = resolveInfo.activityInfo.packageName
                    baseContext.grantUriPermission(
                        packageName2, tempuri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }

                startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs only after the camera returns RESULT_OK. The new path is added both to imagepath, to be
     * shown, and to imageLocalPath, to be uploaded, and then the thumbnails are rebuilt.
     */
    private fun onCaptureImageResult() {
        try {

            imagepath.add(mFileTemp.absolutePath)
            imageLocalPath.add(mFileTemp.absolutePath)
            setImage()

            val f1: File = File(tempuri1?.path!!)
            f1.delete()
            // Both URI fields are cleared so that a later capture starts without old values.
            tempuri = null
            tempuri1 = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    private fun requestMediaPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                android.Manifest.permission.READ_MEDIA_IMAGES
            ),
            OTHER_PERMISSION_REQUEST_CODE
        )
    }


    private fun requestOtherPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                android.Manifest.permission.CAMERA
            ),
            OTHER_PERMISSION_REQUEST_CODE
        )
    }


    /**
     * Rebuilds the whole thumbnail row from imagepath on each call. Entries starting with https
     * load through Picasso, and any other entry is read as a file path and decoded into a bitmap.
     * Each view's id is set to its index in imagepath, and the click and long-click handlers use
     * that id to find their entry.
     */
    fun setImage() {
        binding.showimg.removeAllViews()
        var mCustomImageView: ImageView
        if (imagepath.size > 0) {
            for (i in 0 until imagepath.size) {
                val inflater =
                    getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val rowView = inflater.inflate(R.layout.custom_imageview, null)
                val layoutParams = LinearLayout.LayoutParams(100, 100)
                layoutParams.setMargins(5, 5, 5, 0)
                mCustomImageView = rowView.findViewById(R.id.image)
                if (imagepath[i].startsWith("https")) {
                    Picasso.with(this).load(imagepath[i]).into(mCustomImageView);
                } else {
                    val imgFile = File(imagepath[i])
                    val options: BitmapFactory.Options
                    options = BitmapFactory.Options()
                    val myBitmap: Bitmap? = BitmapFactory.decodeFile(imgFile.absolutePath, options)
                    mCustomImageView.setImageBitmap(myBitmap)
                }
                mCustomImageView.scaleType = ImageView.ScaleType.FIT_XY
                // These ids match list positions only until the list changes, which is why a
                // delete calls setImage again to renumber them.
                mCustomImageView.id = i
                mCustomImageView.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(v: View): Boolean {
                        val adb: AlertDialog.Builder = AlertDialog.Builder(this@SingleAreaInspectionActivity)
                        adb.setTitle("Delete")
                        adb.setMessage("Are you sure?")
                        adb.setPositiveButton(
                            "OK"
                        ) { dialog, which ->
                            val fileForBitmap = File(imagepath[v.id])
                            if (fileForBitmap.exists()) {
                                fileForBitmap.delete()
                            }
                            imageLocalPath.remove(imagepath[v.id])
                            imagepath.removeAt(v.id)
                            setImage()

                            if (!sp.getBoolean("isOnline", true)) {
                                model.updateImageList(imagepath)
                            }
                        }
                        adb.setNegativeButton(
                            "Cancel"
                        ) { dialog, which -> }
                        adb.show()
                        return false
                    }
                })
                mCustomImageView.setOnClickListener {
                    val uri: Uri = if (imagepath[it.id].startsWith("https")) {
                        Uri.parse(imagepath[it.id])
                    } else {
                        // From Android N, a file URI passed to another app throws
                        // FileUriExposedException, so local images go through the app's
                        // FileProvider authority instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            FileProvider.getUriForFile(
                                this@SingleAreaInspectionActivity,
                                applicationContext.packageName + ".fileProvider",
                                File(imagepath[it.id])
                            )
                        } else {
                            Uri.fromFile(File(imagepath[it.id]))
                        }
                    }
                    var intent: Intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(uri, "image/jpeg")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    }

                    startActivity(intent)
                }
                binding.showimg.addView(rowView)

            }


        }
    }


    override fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    override fun moveToAnotherClass() {
        var intent = Intent(
            this,
            InspectAreasActivity::class.java
        )
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * The model reports a successful save with exactly "Save successfully". Only that text resets
     * the upload state, sets the model's count to 0 and moves on to InspectAreasActivity, but
     * every message is still shown as a toast.
     */
    override fun showToast(msg: String) {
        if (msg == "Save successfully") {
            awsImagepath.clear()
            count = 0
            model.updateCount(count)
            moveToAnotherClass()
        }
        Toast.makeText(this@SingleAreaInspectionActivity, msg, Toast.LENGTH_LONG).show()
    }


    /**
     * Returns true only when the camera can be used right now: always below Android M, and
     * otherwise only when CAMERA is already granted. If it is not, this asks for camera and
     * image-read permissions, after a rationale dialog when the system says one is due, and
     * returns false. The capture then resumes in onRequestPermissionsResult.
     */
    fun checkPermission(): Boolean {
        var camera: Boolean = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA
                    )
                ) {

                    val builder = android.app.AlertDialog.Builder(this)
                    builder.setCancelable(false)
                    builder.setTitle("Permission necessary")
                    builder.setMessage("Camera permission is necessary to click photo.")
                    builder.setPositiveButton(android.R.string.yes, { dialog, which ->
                        ActivityCompat.requestPermissions(
                            this, arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.READ_MEDIA_IMAGES
                            ), MY_PERMISSIONS_REQUEST_CAMERA
                        )
                    })
                    builder.create().show()
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.READ_MEDIA_IMAGES
                        ),
                        MY_PERMISSIONS_REQUEST_CAMERA
                    )
                }

                camera = false
            }
        }
        return camera
    }


    /**
     * Inclusive range test that accepts its bounds in either order. For example, min 10, max 1 and
     * value 5 checks 5 in 1..10 and returns true, and 10 itself also passes.
     */
    internal fun isInRange(
        min: Float,
        max: Float,
        value: Float
    ): Boolean {

        return if (max > min) value in min..max
        else value in max..min
    }

    /**
     * A camera result counts only on RESULT_OK, so a cancelled capture adds nothing. The
     * all-files-access code re-checks Environment.isExternalStorageManager on Android R and up,
     * and it starts the camera only when that access is granted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
                if (resultCode == Activity.RESULT_OK) {
                    onCaptureImageResult()
                }
            } else if (requestCode == PERMISSION_REQUEST_CODE_ANDROID_11) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager())
                        captureImage()
                    else {
                        Toast.makeText(
                            this,
                            resources.getString(R.string.allow_permission_for_storage_access), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes this screen.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.i("TAG", "onRequestPermissionResult")
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            // Only the first result, which is CAMERA in the order checkPermission asks, decides
            // whether the camera opens. The storage entries may be denied without stopping it.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                captureImage()
            }
        }
    }

    /**
     * Uploads each local path in imagepath to S3 and collects every final URL in awsImagepath. It
     * runs on the main coroutine and does not wait for the transfers. Each upload reports through
     * its own TransferListener, so completion is seen only through count and the model.count
     * observer. Entries that already start with https are not uploaded again.
     */
    private fun uploadImageOnAmazon(imagepath: ArrayList<String>) {
        Coroutines.main {
            try {
                for (i in imagepath.indices) {
                    if (!imagepath[i].startsWith("https")) {
                        val file = File(imagepath[i])
                        showProgress()
                        // The object key is built from the current time in milliseconds, and the
                        // public URL below is built from the same key.
                        val imageFileName = "Id_" + System.currentTimeMillis() + ".jpg"
                        val s3Client = AmazonS3Client(model.credentials)
                        val transferUtility =
                            TransferUtility.builder().s3Client(s3Client)
                                .context(this@SingleAreaInspectionActivity).build()

                        // The file produced by Compressor is what gets uploaded, while imagepath
                        // keeps the captured file's path.
                        val uploadObserver = transferUtility.upload(
                            "example-bucket",
                            imageFileName, Compressor(this).compressToFile(file)
                        )
                        uploadObserver.setTransferListener(object : TransferListener {
                            override fun onStateChanged(
                                id: Int,
                                state: TransferState
                            ) {
                                // Only COMPLETED advances the count. A failed transfer hides the
                                // progress bar and reports an error, so the submit target is never
                                // reached for that batch.
                                if (TransferState.COMPLETED == state) {
                                    hideProgress()
                                    // Reuses the key from above, so the submitted link points at
                                    // the object that was just uploaded.
                                    val imageUrl: String =
                                        "https://s3.us-east-2.amazonaws.com/example-bucket/" + imageFileName
                                    awsImagepath.add(imageUrl)
                                    count++
                                    model.updateCount(count)
                                    Timber.d("@@@@ -> Image Url : %s", imageUrl)
                                    Timber.d("@@@@ -> Image Upload count : %s", count)
                                }
                            }

                            override fun onProgressChanged(
                                id: Int,
                                bytesCurrent: Long,
                                bytesTotal: Long
                            ) {
                            }

                            override fun onError(id: Int, ex: Exception) {
                                Timber.e("Error: %s", ex.message)
                                hideProgress()
                                Toast.makeText(
                                    this@SingleAreaInspectionActivity,
                                    "Image upload failed, please try saving again",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        })
                    } else {
                        // Already uploaded images are always collected, and counted directly when
                        // nothing local was added.
                        awsImagepath.add(imagepath[i])
                        if (imageLocalPath.size == 0) {

                            count++
                            model.updateCount(count)
                        }
                    }
                }
            } catch (e: Exception) {
                // A failure anywhere in the loop stops the remaining paths from being processed
                // and hides the progress bar.
                e.printStackTrace()
                hideProgress()
            }
        }
    }
}
