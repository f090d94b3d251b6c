/*
 * Shows the details of one inspection and sends the user on to its area steps, to signatures or to
 * completion. onCreate binds the layout to MyInspectionDetailViewModel and registers this activity
 * as the model's listener, which receives moveToAnotherClass, showToast, showProgress and
 * hideProgress. It also sets up observers that rebuild the service list and pick the completion
 * button's label. onResume and onRestart reload data: stored local data when the "isOnline"
 * preference is false, model.refreshData otherwise. Navigation to InspectAreasActivity copies the
 * model's current inspection, percentage and completion flag into extras, so those values must
 * already be loaded when the user taps.
 */
package com.zenlalix.jmmessage.myInspection.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlalix.jmmessage.R
import com.zenlalix.jmmessage.data.repository.MyInspectionRepository
import com.zenlalix.jmmessage.data.repository.NetworkRepository
import com.zenlalix.jmmessage.databinding.ActivityMyinspectionDetailsBinding
import com.zenlalix.jmmessage.myInspection.adapter.MyInspectionServiceAdapter
import com.zenlalix.jmmessage.myInspection.listener.InspectionListener
import com.zenlalix.jmmessage.myInspection.model.AddInspectionAreaReqModel
import com.zenlalix.jmmessage.myInspection.viewmodel.MyInspectionDetailViewModel
import com.zenlalix.jmmessage.utils.Coroutines
import com.zenlalix.jmmessage.utils.NetworkHelper
import com.zenlalix.jmmessage.utils.Utility
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class MyInspectionDetailActivity : Hilt_MyInspectionDetailActivity(), InspectionListener {

    private lateinit var binding: ActivityMyinspectionDetailsBinding
    private val model: MyInspectionDetailViewModel by viewModels()

    @Inject
    lateinit var repository: MyInspectionRepository

    @Inject
    lateinit var networkRepository: NetworkRepository

    @Inject
    lateinit var networkHelper: NetworkHelper

    private lateinit var adapter: MyInspectionServiceAdapter
    /**
     * Created lazily with this activity as context and appended to binding.layout in onCreate;
     * showProgress and hideProgress only toggle its visibility.
     */
    val progressBar by lazy { ProgressBar(this) }
    /**
     * Holds the "isOnline" flag read on resume and when adding an area, plus the company and
     * employee IDs used by getRequestBody.
     */
    val sp: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(this)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@MyInspectionDetailActivity,
            R.layout.activity_myinspection_details
        )
        binding.lifecycleOwner = this
        binding.model = model
        model.listener = this

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = resources.getString(R.string.my_inspection)
        }

        progressBar.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        val mLayoutManager = LinearLayoutManager(applicationContext)
        binding.rvInspection.layoutManager = mLayoutManager
        binding.rvInspection.itemAnimator = DefaultItemAnimator()
        binding.layout.addView(progressBar)
        // A new adapter is built on every non-empty emission; a null or empty list leaves the
        // previous adapter in place.
        model.serviceList.observe(this) {
            if (!it.isNullOrEmpty()) {
                adapter = MyInspectionServiceAdapter(this@MyInspectionDetailActivity, it)
                binding.rvInspection.adapter = adapter
            }
        }


        binding.tvStartResume.setOnClickListener {

            val intent =
                Intent(this@MyInspectionDetailActivity, InspectAreasActivity::class.java).apply {
                    // Each cast needs the LiveData value to be non-null at tap time; a null value
                    // makes the cast throw instead of starting the activity.
                    putExtra("myInspection", model.inspectionList.value as Parcelable)
                    putExtra("completePercentage", model.completePercentage.value as String)
                    putExtra("isCompleted", model.isCompleted.value as Serializable)
                }
            startActivity(intent)
        }

        // Both labels are read once, when onCreate runs, so later label changes from the observers
        // do not recompute this visibility.
        val checkResume =
            binding.tvStartResume.text.toString() == resources.getString(R.string.resume)
        val checkSkipRemaining =
            binding.btnCompleteInspection.text == resources.getString(R.string.skip_remaining_steps)

        binding.btnCompleteInspection.visibility =
            if (checkResume && checkSkipRemaining) View.VISIBLE else View.GONE

        model.label.observe(this, {

            // completePercentage must hold an integer string. Example: "60" with isCompleted false
            // and isOnline true gives skip_remaining_steps; "100" gives complete_quality_check
            // whatever the flags are.
            val checkPercentage = model.completePercentage.value!!.toInt() < 100
            // The completion and online flags are only read while the percentage is below 100
            binding.btnCompleteInspection.setText(
                if (checkPercentage && !model.isCompleted.value!! && model.isOnline.value!!)
                    R.string.skip_remaining_steps
                else
                    R.string.complete_quality_check
            )
        })

        binding.btnCompleteInspection.setOnClickListener {

            // The action follows the label the observer set last: code 1 when skipping the
            // remaining steps, 2 for the quality check.
            if (binding.btnCompleteInspection.text == resources.getString(R.string.skip_remaining_steps)) {
                /// For Skip Remaining Steps
                model.completeInspection(1)
            } else {
                /// For Complete Quality Check
                model.completeInspection(2)
            }
        }

        binding.btnSignatureInspection.setOnClickListener {

            val bundle = Bundle().apply {
                // A null inspection ID or signature limit is passed on as the text "null", because
                // toString is called on the nullable value.
                putString("inspID", model.inspectionID.value.toString())
                putString("totalAllowedSign", model.totalAllowedSignature.value.toString())
            }
            val intent = Intent(this@MyInspectionDetailActivity,
                InspectionSignatureActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtras(bundle)
            }
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume() called")

        // The model is told "Start" only while the button shows the start_small string; any other
        // label sends an empty string.
        if (binding.tvStartResume.text.toString() == resources.getString(R.string.start_small))
            model.updateText("Start")
        else
            model.updateText("")


        // A missing preference counts as online. Offline, the current inspection is loaded from
        // local storage and its stored value is updated; online, it is fetched again.
        if (!sp.getBoolean("isOnline", true)) {
            Timber.d("onResume() Offline")
            model.fetchOfflineData(model.inspectionID.value)
            model.updateDBValue(model.inspectionID.value)
        } else {
            Timber.d("onResume() Offline Refresh Data")
            model.refreshData()
        }
    }

    override fun moveToAnotherClass() {
        val intent = Intent(this, MyInspectionActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart() called")
    }

    override fun onRestart() {
        super.onRestart()
        // onResume runs right after this and loads data again according to the "isOnline"
        // preference.
        model.refreshData()
        Timber.d("onRestart() called")
    }

    /**
     * Opens InspectAreasActivity with the same extras as the start/resume button plus the tapped
     * row position, under the same non-null requirement for the casts.
     */
    fun viewSteps(clientId: Int, inspectionId: Int, position: Int) {

        Timber.d("Inspection List : ${model.inspectionList.value}")

        val intent =
            Intent(this@MyInspectionDetailActivity, InspectAreasActivity::class.java).apply {
                putExtra("myInspection", model.inspectionList.value as Parcelable)
                putExtra("completePercentage", model.completePercentage.value as String)
                putExtra("isCompleted", model.isCompleted.value as Serializable)
                putExtra("position", position)
            }
        startActivity(intent)
    }

    /**
     * A missing CompanyID or LinkedEmployeeId becomes an empty string. Any exception while
     * building the body is printed and null is returned.
     */
    private fun getRequestBody(inspID: Int, areaID: Int): AddInspectionAreaReqModel? {
        try {

            val body = AddInspectionAreaReqModel()
            body.compID = sp.getString("CompanyID", "")
            body.empID = sp.getString("LinkedEmployeeId", "")
            body.inspectionID = inspID.toString()
            body.areaID = areaID.toString()
            body.deviceDetail = Utility.getDeviceDetails(sp)
            return body
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Does nothing when the "isOnline" preference is false. When the preference is true but there
     * is no connection, only the no-internet toast is shown.
     */
    suspend fun addInspectionArea(inspectionID: Int?, newAreaID: Int?) {

        if(sp.getBoolean("isOnline", true)) {
            if (networkHelper.isNetworkConnected()) {

                Coroutines.main {
                    try {
                        showProgress()
                        // If either ID is null, no body is built and no request is sent; the !!
                        // below then throws into the catch, which hides the progress bar.
                        val addNewAreaBody = inspectionID?.let { inspId ->
                            newAreaID?.let { areaId -> getRequestBody(inspId, areaId) }
                        }
                        Timber.d("New Area Request Body : %s", addNewAreaBody)
                        val addAreaResponse =
                            addNewAreaBody?.let { networkRepository.addInspectionNewArea(it) }

                        // The progress bar is hidden on both the success and the failure branch,
                        // as well as in the catch, so it never stays visible after the call.
                        if (addAreaResponse!!.isSuccessful) {
                            hideProgress()
                            val resultStatus =
                                addAreaResponse.body()?.addInspectionAreaResult?.resultStatus?.status
                            // Only status "1" triggers a refresh; a missing status is null, and
                            // equals then returns false.
                            if (resultStatus.equals("1")) {
                                Coroutines.main {
                                    model.refreshData()
                                }
                            }
                        } else
                            hideProgress()

                        Timber.d("Add Inspection Area Response: %s", addAreaResponse)
                    } catch (e: java.lang.Exception) {
                        hideProgress()
                        e.printStackTrace()
                    }
                }
            } else {
                val noInternet = resources.getString(R.string.no_internet)
                showToast(noInternet)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes this screen, and the event is still passed on to the
        // superclass.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBar.visibility = View.GONE
    }

}
