/*
 * Drives an inspection list screen: it holds the list to show in dataList, fills it from the
 * server or from local tables, downloads one inspection with its client and step rows for offline
 * use, and claims inspections. Each load runs in viewModelScope and reads its inputs at call time
 * from the default SharedPreferences, which this class only reads. Construction calls
 * initializeData, which clears the online tables, then reads downloaded rows or fetches and stores
 * the server list and reapplies the saved filter through showFilteredData. A successful claim ends
 * in that same reload. Progress and toasts go to the nullable listener.
 */
package com.zenlalix.jmmessage.myInspection.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.zenlalix.jmmessage.R
import com.zenlalix.jmmessage.data.repository.MyInspectionRepository
import com.zenlalix.jmmessage.data.repository.NetworkRepository
import com.zenlalix.jmmessage.myInspection.listener.InspectionListener
import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel
import com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail
import com.zenlalix.jmmessage.myInspection.model.GetInspectionList
import com.zenlalix.jmmessage.myInspection.model.GetInspectionReqModel
import com.zenlalix.jmmessage.myInspection.model.InspectionReqModel
import com.zenlalix.jmmessage.myInspection.model.OfflineInspectionResponseModel
import com.zenlalix.jmmessage.utils.NetworkHelper
import com.zenlalix.jmmessage.utils.ResourcesProvider
import com.zenlalix.jmmessage.utils.Utility
import timber.log.Timber
import kotlinx.coroutines.launch

/**
 * Context serves only to open the default SharedPreferences; the repositories do the database and
 * network work, and NetworkHelper and ResourcesProvider supply the connection check and message
 * text.
 */
class MyInspectionViewModel(
    context: Context, val gson: Gson,
    private val repository: MyInspectionRepository, private val networkRepository: NetworkRepository,
    private val networkHelper: NetworkHelper, private val resourcesProvider: ResourcesProvider
) : ViewModel() {
    /**
     * Opened once; each method reads its keys when it runs, so a preference changed elsewhere
     * affects the next load without recreating this view model.
     */
    private val sp = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Every call site uses a safe call, so while this is null the progress and toast callbacks are
     * dropped, including any made by the load started from init before a screen assigns it.
     */
    var listener: InspectionListener? = null

    /**
     * Backing store for dataList; each load replaces the whole list by assigning value, and a few
     * branches can assign null when a saved preference is null.
     */
    private val _dataList =
        MutableLiveData<List<GetInspectionList.GetInspectionListResult.Inspection>>()

    /**
     * Holds a count that callers supply through updateCount; nothing in this class computes it.
     */
    private val _count = MutableLiveData<Int>()

    val count: LiveData<Int> get() = _count

    val dataList: LiveData<List<GetInspectionList.GetInspectionListResult.Inspection>> get() = _dataList

    /**
     * Starts the first load at creation, so the online tables are cleared and refilled on every
     * construction.
     */
    init {
        initializeData()
    }

    /**
     * Maps the saved date order to the sort flag the repository queries take: "asec_sort_by_date"
     * gives 1, and any other value, including "desc_sort_by_date", gives 0. The literal branches
     * in showFilteredData pass the same 1 and 0 by hand.
     */
    private fun getQualitySortValue(filterByDateStatus: String): Int {
        return if (filterByDateStatus == "asec_sort_by_date") 1 else 0
    }

    /**
     * Turns a filter key into the status text the repository filters on; "all", "online" and any
     * unknown key give an empty string, which insertOfflineInspection treats as no status filter.
     */
    private fun getQualityStatus(filterStatus: String): String {
        return when (filterStatus) {
            "new" -> "New"
            "inprogress" -> "In Progress"
            "completed" -> "Completed"
            else -> ""
        }
    }

    /**
     * Reloads the list. It first empties the online inspection, area, service and rating tables,
     * then branches on isOnline. Offline mode shows only downloaded rows for the saved user Id.
     * Online mode posts employee, company, quality type and device details, stores the returned
     * list, then reapplies the saved filter. Each call starts a new coroutine, so two quick calls
     * can run side by side.
     */
    private fun initializeData() {
        viewModelScope.launch {

            // These deletes run before any fetch, so if the fetch fails or there is no connection,
            // the tables cleared here stay empty for the filter step that follows.
            repository.deleteOnlineInspection()
            repository.deleteOnlineArea()
            repository.deleteOnlineService()
            repository.deleteRatings()

            // isOnline defaults to true, so a missing preference takes the network path.
            if (!sp.getBoolean("isOnline", true)) {
                listener?.showProgress()
                // Passes 1 and the saved user Id (default "0"); this branch never applies the
                // saved filter or date settings.
                _dataList.value = sp.getString("Id", "0")?.let {
                    repository.getInspectionListByIsDownload(1, it)
                }
                listener?.hideProgress()
            } else {
                try {
                    /*Call get inspection list*/
                    val postModel = GetInspectionReqModel()
                    // Missing employee or company preferences are sent as empty strings rather
                    // than stopping the request.
                    postModel.empID = sp.getString("LinkedEmployeeId", "")
                    postModel.compID = sp.getString("CompanyID", "")
                    Timber.d("Quality Type : " + sp.getString("qualityType", ""))
                    postModel.type = sp.getString("qualityType", "")
                    postModel.deviceDetail = Utility.getDeviceDetails(sp)

                    // Check for internet connection
                    if (!networkHelper.isNetworkConnected()) {
                        listener?.showToast(resourcesProvider.getString(R.string.no_internet))
                    } else {
                        /*Call get inspection list api*/
                        listener?.showProgress()
                        // Posted only when a connection is reported; without one the user sees a
                        // toast and execution still continues to the filter step at the end.
                        val response = networkRepository.getInspectionList(postModel)
                        Timber.d("@@@@ Network Response  : %s", response?.body())

                        // A null response fails the !! here and is handled by the catch, which
                        // hides the progress indicator.
                        if (response!!.isSuccessful) {
                            listener?.hideProgress()
                            // A missing body or result also throws here and lands in the catch, so
                            // nothing is stored.
                            val result = response.body()!!.getInspectionListResult!!


                            val inspectionList = result.inspectionList

                            // Create a new list to hold the updated items
                            val updatedList =
                                ArrayList<GetInspectionList.GetInspectionListResult.Inspection>()

                            // Add the updated items to _dataList
                            if (inspectionList != null) {
                                // Each item gets its type from the qualityType preference parsed
                                // as an Int; a value such as "" or "abc" throws
                                // NumberFormatException, and the catch then skips storing the
                                // whole list.
                                inspectionList.forEach { inspection ->
                                    inspection?.type =
                                        sp.getString("qualityType", "")?.toInt()!!
                                    updatedList.add(inspection)
                                }

                                // The LiveData is replaced only when the server sent a list;
                                // otherwise the insert below works on whatever list the LiveData
                                // already holds, and throws into the catch if it holds none.
                                _dataList.value = updatedList
                            }
                            // The cast to ArrayList holds for updatedList built just above, since
                            // value was set synchronously on the same thread.
                            repository.insertInspectionItemList(dataList.value!! as ArrayList<GetInspectionList.GetInspectionListResult.Inspection>)

                            // Runs only after the insert succeeds; the saved user Id defaults to
                            // "0" when missing.
                            sp.getString("Id", "0")?.let {
                                repository.updateUserId(it)
                            }

                        } else {
                            listener?.hideProgress()
                            // An HTTP error only logs the status code; nothing is stored, and the
                            // filter step below still runs.
                            Timber.d("@@@@ Failure code : %s", response.code())
                        }
                    }
                } catch (e: Exception) {
                    // Any failure from the request, the !! checks or the type parsing ends here;
                    // progress is hidden and the filter step below still runs.
                    e.printStackTrace()
                    listener?.hideProgress()
                    Timber.d("@@@@ API Error : %s", e.message)
                }
                // This runs after the fetch whether it succeeded, failed, threw, or was skipped
                // for lack of a connection. Unless the saved filter is "online", the list on screen
                // then comes from the local tables under that filter. If the "filter" preference
                // holds null, the coroutine stops here and the list stays as set above.
                val savedFilter = sp.getString("filter", "all") ?: return@launch
                if (savedFilter != "online") showFilteredData(savedFilter)
            }

        }
    }

    /**
     * Claims an inspection for the saved employee and company. A server status of exactly "1"
     * triggers refreshData; any other status, an HTTP failure or an exception only hides the
     * progress indicator, and the only message shown is the no-connection toast.
     */
    fun claimInspection(inspID: String) {

        // Exceptions inside the coroutine are handled by the inner catch; this outer one only sees
        // what launch itself throws.
        try {
            viewModelScope.launch {
                try {
                    // Prepare post model
                    val postModel = InspectionReqModel()
                    postModel.empID = sp.getString("LinkedEmployeeId", "")
                    postModel.compID = sp.getString("CompanyID", "")
                    postModel.insID = inspID
                    postModel.deviceDetail = Utility.getDeviceDetails(sp)
                    // Check for internet connection
                    if (!networkHelper.isNetworkConnected()) {
                        listener?.showToast(resourcesProvider.getString(R.string.no_internet))
                    } else {
                        /* call claim inspection api */
                        listener?.showProgress()
                        val response = networkRepository.claimInspectionArea(
                            postModel
                        )
                        // response!! makes a null response throw into the catch below before any
                        // status is checked.
                        Timber.d("Claim Inspection Response : " + response!!.body())
                        if (response.isSuccessful) {
                            listener?.hideProgress()
                            val result = response.body()?.claimInspectionAreaResult
                            // A null result throws on !! and is caught; only the string "1" counts
                            // as success.
                            if (result!!.resultStatus.status == "1") {
                                // refreshData reruns the whole load, which clears the online
                                // tables before refetching, so the list is rebuilt from a fresh
                                // fetch.
                                refreshData()
                            }
                        } else {
                            listener?.hideProgress()
                        }
                    }
                } catch (e: Exception) {
                    listener?.hideProgress()
                    val eMessage = e.message
                    Timber.d("Claim Inspection Error : %s", eMessage)
                }

            }
        } catch (e: Exception) {
        }
    }

    /**
     * Removes a downloaded inspection with its service and area rows, then shows the downloaded
     * list again.
     */
    fun deleteOfflineInspection(inspectionID: Int) {
        viewModelScope.launch {
            try {
                val deleteSuccess = repository.deleteOfflineInspection(inspectionID)
                // The service and area rows for the ID are removed even when no inspection row
                // matched.
                repository.deleteDownloadedServiceTable(inspectionID)
                repository.deleteDownloadedAreaTable(inspectionID)
                // The list reloads only when at least one inspection row was deleted, and it loads
                // downloaded rows for the saved user Id regardless of the saved filter.
                if (deleteSuccess > 0) {
                    // Reload the downloaded inspections
                    _dataList.value = sp.getString("Id", "0")?.let {
                        repository.getInspectionListByIsDownload(1, it)
                    }
                }

            } catch (e: Exception) {
                // Failures are only printed; the list keeps its previous value even if some of the
                // deletes already ran.
                e.printStackTrace()
            }
        }
    }

    /**
     * Downloads one inspection for offline use: fetches the offline record, inserts it, marks it
     * downloaded, refreshes the online list under the saved status filter, then stores each client
     * as a service row and each client's steps as area rows. Every step after the insert needs the
     * row to exist and the flag update to touch at least one row.
     */
    fun insertOfflineInspection(inspectionID: String) {

        viewModelScope.launch {
            try {
                // Prepare post model
                val postModel = InspectionReqModel()
                postModel.empID = sp.getString("LinkedEmployeeId", "")
                postModel.compID = sp.getString("CompanyID", "")
                postModel.insID = inspectionID
                postModel.deviceDetail = Utility.getDeviceDetails(sp)
                // Check for internet connection
                if (!networkHelper.isNetworkConnected()) {
                    listener?.showToast(resourcesProvider.getString(R.string.no_internet))
                } else {
                    listener?.showProgress()
                    /*Call offline inspection list*/
                    val response = networkRepository.getOfflineInspectionList(
                        postModel
                    )
                    Timber.d("Offline Response : " + response!!.body())
                    if (response.isSuccessful) {
                        listener?.hideProgress()
                        val result = response.body()
                        // Only the first inspection of the response is used; an empty or missing
                        // list throws here and the catch hides progress and logs it.
                        val serviceInspectionList: OfflineInspectionResponseModel.GetInspectionListOfflineResult.Inspection =
                            result?.getInspectionListOfflineResult!!.inspectionList?.get(0)!!
                        /*Insert inspection in table*/
                        repository.insertOfflineInspection(serviceInspectionList)


                        // client!! throws when the record has no client list, after the inspection
                        // row has already been inserted.
                        val inspectionList: List<OfflineInspectionResponseModel.GetInspectionListOfflineResult.Inspection.Client?> =
                            serviceInspectionList.client!!


                        // Update downloaded flag to 1
                        if (!repository.isRowIsExists(
                                serviceInspectionList.iD!!
                            )
                        ) return@launch
                        // Reached only when isRowIsExists confirms the row; otherwise the
                        // coroutine ends after the bare insert, without the flag update or any
                        // client or step rows.
                        val updatedRows = repository.updateDownloadColumn(
                            1, serviceInspectionList.iD!!
                        )
                        // Zero updated rows skips the toast, the list refresh and every client and
                        // step insert.
                        if (updatedRows > 0) {
                            // The completion toast is shown before the client and step rows below
                            // are written.
                            listener?.showToast(resourcesProvider.getString(R.string.download_completed))
                            // Refresh the inspection list after download completes
                            val qualityStatus =
                                getQualityStatus(sp.getString("filter", "all")!!)
                            // With filter "all" (or "online" or an unknown key) getQualityStatus
                            // gives "", so the unfiltered query runs; "new", for example, gives
                            // "New" and the filtered query. Both pass 0 and the saved user Id and
                            // ignore the saved date order and range.
                            if (qualityStatus.isEmpty()) {
                                _dataList.value = sp.getString("Id", "0")?.let {
                                    repository.getInspectionListByIsDownload(0, it)
                                }
                            } else {
                                _dataList.value = sp.getString("Id", "0")?.let {
                                    repository.getInspectionListByIsDownloadWithFilter(
                                        0,
                                        it,
                                        getQualityStatus(
                                            sp.getString(
                                                "filter",
                                                "all"
                                            )!!
                                        )
                                    )
                                }
                            }


                            // Collects converted client rows for one insert after the loop, while
                            // each client's steps are inserted inside the loop.
                            val clientList =
                                ArrayList<GetInspectionDetail.GetInspectionDetailResult.Client>()

                            inspectionList.forEach { inspection ->
                                val client = inspection!!
                                // client is the same object as inspection, so these writes also
                                // change the values the step loop below reads from inspection.
                                client.score = serviceInspectionList.score
                                client.status = serviceInspectionList.status
                                client.clientName = serviceInspectionList.clientName
                                client.companyName = serviceInspectionList.companyName
                                // Stored as toString() text; the step loop then copies this
                                // rewritten value into completionPercentage.
                                client.completionPecentage =
                                    serviceInspectionList.completionPecentage.toString()
                                client.inspectionDate = serviceInspectionList.inspectionDate
                                client.inspectionID = serviceInspectionList.iD
                                // userID comes from the saved Id (default "0"), the same key the
                                // list queries use.
                                client.userID = sp.getString("Id", "0")
                                client.isDownloaded = 1
                                // Serialising to JSON and reading back as the detail Client class
                                // copies fields across by JSON name; fields with no matching key
                                // are not filled from the source.
                                val clientModel: GetInspectionDetail.GetInspectionDetailResult.Client =
                                    Gson().fromJson(
                                        Gson().toJson(client),
                                        GetInspectionDetail.GetInspectionDetailResult.Client::class.java
                                    )

                                clientList.add(clientModel)
                                val clientAreaInspectionList =
                                    ArrayList<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>()

                                // A client with no step list adds no area rows; otherwise its
                                // converted steps are inserted right after the inner loop.
                                inspection.stpes?.let { stpesList ->
                                    stpesList.forEach { stpes ->
                                        val step = stpes!!
                                        // Because inspection was overwritten above, the step's
                                        // names, score, inspection ID, date and completion value
                                        // come from the downloaded inspection's own fields, while
                                        // clientID comes from the client's
                                        // inspectionWorkOrderAreaID.
                                        step.clientID = inspection.inspectionWorkOrderAreaID
                                        step.clientName = inspection.clientName
                                        step.companyName = inspection.companyName
                                        // Steps are marked downloaded and tied to the saved user
                                        // Id, like their clients above.
                                        step.isDownloaded = 1
                                        step.userID = sp.getString("Id", "0")
                                        step.clientID = inspection.inspectionWorkOrderAreaID
                                        step.score = inspection.score
                                        step.inspectionID = inspection.inspectionID
                                        step.inspectionDate = inspection.inspectionDate
                                        step.completionPercentage = inspection.completionPecentage
                                        // Rating bounds and types come from the inspection record,
                                        // so every step of one download shares them.
                                        step.ratingMaximumNumber =
                                            serviceInspectionList.ratingMaximumNumber
                                        step.ratingMinimumNumber =
                                            serviceInspectionList.ratingMinimumNumber
                                        step.ratingOptionType = serviceInspectionList.ratingOptionType
                                        step.ratingType = serviceInspectionList.ratingType

                                        // Same JSON round trip as for clients, into the area step
                                        // class.
                                        val clientAreaModel: GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe =
                                            Gson().fromJson(
                                                Gson().toJson(step),
                                                GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe::class.java
                                            )

                                        // Set explicitly from the source step's ratingNumber after
                                        // conversion, so it does not depend on how the round trip
                                        // mapped that field.
                                        clientAreaModel.ratingNumberValue = step.ratingNumber

                                        clientAreaInspectionList.add(clientAreaModel)
                                    }

                                    // Insert client area inspection list into database
                                    repository.insertAreaItemList(clientAreaInspectionList)
                                }
                            }

                            // Insert client inspection list into database
                            repository.insertServiceItemList(clientList)
                        }
                    } else {
                        /*Error while calling api*/
                        listener?.hideProgress()
                    }
                }
            } catch (e: Exception) {
                // Hides progress and logs; rows inserted before the failure stay in the tables.
                listener?.hideProgress()
                val eMessage = e.message
                Timber.d("Offline Download Error : %s", eMessage)
            }

        }
    }

    /**
     * Same as initializeData: clears the online tables, reloads, then reapplies the saved filter.
     */
    fun refreshData() {
        initializeData()

    }

    /**
     * Fills the list from local queries chosen by a key. Status keys combine with the saved
     * filter_by_date order and fromDate/toDate range; the two sort keys combine with the saved
     * status filter; "online" refetches; any other key shows downloaded rows. Each branch launches
     * its own coroutine, and the try blocks around launch do not catch query failures inside it.
     */
    fun showFilteredData(filter: String) {
        Timber.d("Filter Value : " + filter)

        when (filter) {
            "online" -> {
                try {
                    // initializeData ends by calling back here with the saved filter unless that
                    // filter is "online", so a saved "online" does not loop.
                    initializeData()
                } catch (e: Exception) {
                }
            }

            "all" -> {
                try {
                    // The second query argument is the sort flag: 0 for descending, 1 for
                    // ascending, matching getQualitySortValue.
                    viewModelScope.launch {
                        val filterByDateStatus = sp.getString(
                            "filter_by_date",
                            "desc_sort_by_date"
                        ) // Can be asec_sort_by_date or desc_sort_by_date
                        val toDate = sp.getString("toDate", "")
                        val fromDate = sp.getString("fromDate", "")


                        // Worked cases: desc with no dates gives the unranged descending list;
                        // desc with both dates the ranged descending list; asc with both dates the
                        // ranged ascending list. Everything else, such as asc with no dates or
                        // either order with only one date set, falls to the final unranged
                        // ascending query.
                        if (filterByDateStatus.equals(
                                "desc_sort_by_date",
                                ignoreCase = true
                            ) && fromDate.isNullOrEmpty() && toDate.isNullOrEmpty()
                        ) {
                            _dataList.value =
                                repository.getInspectionListByIsDownloadWithoutOrderSortByDate(
                                    0,
                                    0
                                )

                        } else if (filterByDateStatus.equals(
                                "desc_sort_by_date",
                                ignoreCase = true
                            ) && !fromDate.isNullOrEmpty() && !toDate.isNullOrEmpty()
                        ) {
                            _dataList.value =
                                repository.getInspectionListByIsDownloadWithoutOrderSortByDateBetweenDates(
                                    0,
                                    0,
                                    fromDate,
                                    toDate
                                )
                        } else if (filterByDateStatus.equals(
                                "asec_sort_by_date",
                                ignoreCase = true
                            ) && !fromDate.isNullOrEmpty() && !toDate.isNullOrEmpty()
                        ) {
                            _dataList.value =
                                repository.getInspectionListByIsDownloadWithoutOrderSortByDateBetweenDates(
                                    0,
                                    1,
                                    fromDate,
                                    toDate
                                )
                        } else {
                            // Reached by asc with no dates and by any order with only one of the
                            // two dates saved.
                            _dataList.value =
                                repository.getInspectionListByIsDownloadWithoutOrderSortByDate(0, 1)
                        }
                    }

                } catch (e: Exception) {
                }
            }

            "new" -> {
                try {
                    viewModelScope.launch {
                        val filterByDateStatus = sp.getString(
                            "filter_by_date",
                            "desc_sort_by_date"
                        ) // Can be asec_sort_by_date or desc_sort_by_date
                        val toDate = sp.getString("toDate", "")
                        val fromDate = sp.getString("fromDate", "")

                        // Same four-way choice as "all", but through the status queries with the
                        // text "New"; the two status branches below differ only in that text.
                        if (filterByDateStatus.equals(
                                "desc_sort_by_date",
                                ignoreCase = true
                            ) && fromDate.isNullOrEmpty() && toDate.isNullOrEmpty()
                        ) {
                            _dataList.value = repository.getInspectionListByFilterByDate(
                                "New",
                                0
                            )

                        } else if (filterByDateStatus.equals(
                                "desc_sort_by_date",
                                ignoreCase = true
                            ) && !fromDate.isNullOrEmpty() && !toDate.isNullOrEmpty()
                        ) {
                            _dataList.value =
                                repository.getInspectionListByFilterByDateDateBetweenDates(
                                    "New",
                                    0,
                                    fromDate,
                                    toDate
                                )
                        } else if (filterByDateStatus.equals(
                                "asec_sort_by_date",
                                ignoreCase = true
                            ) && !fromDate.isNullOrEmpty() && !toDate.isNullOrEmpty()
                        ) {
                            _dataList.value =
                                repository.getInspectionListByFilterByDateDateBetweenDates(
                                    "New",
                                    1,
                                    fromDate,
                                    toDate
                                )
                        } else {
                            _dataList.value = repository.getInspectionListByFilterByDate("New", 1)
                        }
                    }
                } catch (e: Exception) {
                }
            }

            "inprogress" -> {
                try {
                    viewModelScope.launch {
                        val filterByDateStatus = sp.getString(
                            "filter_by_date",
                            "desc_sort_by_date"
                        ) // Can be asec_sort_by_date or desc_sort_by_date
                        val toDate = sp.getString("toDate", "")
                        val fromDate = sp.getString("fromDate", "")

                        if (filterByDateStatus.equals(
                                "desc_sort_by_date",
                                ignoreCase = true
                            ) && fromDate.isNullOrEmpty() && toDate.isNullOrEmpty()
                        ) {
                            // The status text here matches the "In Progress" spelling produced by
                            // getQualityStatus.
                            _dataList.value = repository.getInspectionListByFilterByDate(
                                "In Progress",
                                0
                            )

                        } else if (filterByDateStatus.equals(
                                "desc_sort_by_date",
                                ignoreCase = true
                            ) && !fromDate.isNullOrEmpty() && !toDate.isNullOrEmpty()
                        ) {
                            _dataList.value =
                                repository.getInspectionListByFilterByDateDateBetweenDates(
                                    "In Progress",
                                    0,
                                    fromDate,
                                    toDate
                                )
                        } else if (filterByDateStatus.equals(
                                "asec_sort_by_date",
                                ignoreCase = true
                            ) && !fromDate.isNullOrEmpty() && !toDate.isNullOrEmpty()
                        ) {
                            _dataList.value =
                                repository.getInspectionListByFilterByDateDateBetweenDates(
                                    "In Progress",
                                    1,
                                    fromDate,
                                    toDate
                                )
                        } else {
                            _dataList.value =
                                repository.getInspectionListByFilterByDate("In Progress", 1)
                        }
                    }
                } catch (e: Exception) {
                }
            }

            "completed" -> {
                try {
                    viewModelScope.launch {
                        val filterByDateStatus = sp.getString(
                            "filter_by_date",
                            "desc_sort_by_date"
                        ) // Can be asec_sort_by_date or desc_sort_by_date
                        val toDate = sp.getString("toDate", "")
                        val fromDate = sp.getString("fromDate", "")

                        if (filterByDateStatus.equals(
                                "desc_sort_by_date",
                                ignoreCase = true
                            ) && fromDate.isNullOrEmpty() && toDate.isNullOrEmpty()
                        ) {
                            _dataList.value = repository.getInspectionListByFilterByDate(
                                "Completed",
                                0
                            )

                        } else if (filterByDateStatus.equals(
                                "desc_sort_by_date",
                                ignoreCase = true
                            ) && !fromDate.isNullOrEmpty() && !toDate.isNullOrEmpty()
                        ) {
                            _dataList.value =
                                repository.getInspectionListByFilterByDateDateBetweenDates(
                                    "Completed",
                                    0,
                                    fromDate,
                                    toDate
                                )
                        } else if (filterByDateStatus.equals(
                                "asec_sort_by_date",
                                ignoreCase = true
                            ) && !fromDate.isNullOrEmpty() && !toDate.isNullOrEmpty()
                        ) {
                            _dataList.value =
                                repository.getInspectionListByFilterByDateDateBetweenDates(
                                    "Completed",
                                    1,
                                    fromDate,
                                    toDate
                                )
                        } else {
                            _dataList.value =
                                repository.getInspectionListByFilterByDate("Completed", 1)
                        }
                    }
                } catch (e: Exception) {
                }
            }

            "asec_sort_by_date" -> {
                try {
                    viewModelScope.launch {
                        // Here the order is fixed to ascending and the status comes from the saved
                        // filter key instead of the argument.
                        val filterStatus = sp.getString("filter", "all")
                        val toDate = sp.getString("toDate", "")
                        val fromDate = sp.getString("fromDate", "")

                        // For "all" without a saved date range, the list comes back ascending and
                        // unranged.
                        if (filterStatus.equals("all", ignoreCase = true) && (fromDate.isNullOrEmpty() || toDate.isNullOrEmpty())) {
                            // For "all", missing either date is enough to drop the range; the
                            // status branches below need both dates for the ranged query and
                            // otherwise run unranged.
                            _dataList.value =
                                repository.getInspectionListByIsDownloadWithoutOrderSortByDate(
                                    0,
                                    1
                                )

                        } else {
                            if (filterStatus.equals(
                                    "all",
                                    ignoreCase = true
                                ) && !fromDate.isNullOrEmpty() && !toDate.isNullOrEmpty()
                            ) {
                                _dataList.value =
                                    repository.getInspectionListByIsDownloadWithoutOrderSortByDateBetweenDates(
                                        0,
                                        1,
                                        fromDate,
                                        toDate
                                    )
                            } else if (!filterStatus.equals(
                                    "all",
                                    ignoreCase = true
                                ) && !fromDate.isNullOrEmpty() && !toDate.isNullOrEmpty()
                            ) {
                                // A null saved filter fails both "all" tests and reaches these let
                                // calls, which then set the list to null. For a saved key such as
                                // "online", getQualityStatus gives "" and that empty status is
                                // passed to the query.
                                _dataList.value = filterStatus?.let {
                                    repository.getInspectionListByFilterByDateDateBetweenDates(
                                        getQualityStatus(it),
                                        1,
                                        fromDate,
                                        toDate
                                    )
                                }
                            } else {
                                _dataList.value = filterStatus?.let {
                                    repository.getInspectionListByFilterByDate(
                                        getQualityStatus(it), 1
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }

            "desc_sort_by_date" -> {
                try {
                    viewModelScope.launch {
                        // Mirror of the ascending branch with sort flag 0 in every query.
                        val filterStatus = sp.getString("filter", "all")
                        val toDate = sp.getString("toDate", "")
                        val fromDate = sp.getString("fromDate", "")

                        // For "all" without a saved date range, the list comes back descending and
                        // unranged.
                        if (filterStatus.equals("all", ignoreCase = true) && (fromDate.isNullOrEmpty() || toDate.isNullOrEmpty())) {
                            _dataList.value =
                                repository.getInspectionListByIsDownloadWithoutOrderSortByDate(
                                    0,
                                    0
                                )

                        } else {
                            if (filterStatus.equals(
                                    "all",
                                    ignoreCase = true
                                ) && !fromDate.isNullOrEmpty() && !toDate.isNullOrEmpty()
                            ) {
                                _dataList.value =
                                    repository.getInspectionListByIsDownloadWithoutOrderSortByDateBetweenDates(
                                        0,
                                        0,
                                        fromDate,
                                        toDate
                                    )
                            } else if (!filterStatus.equals(
                                    "all",
                                    ignoreCase = true
                                ) && !fromDate.isNullOrEmpty() && !toDate.isNullOrEmpty()
                            ) {
                                _dataList.value = filterStatus?.let {
                                    repository.getInspectionListByFilterByDateDateBetweenDates(
                                        getQualityStatus(it),
                                        0,
                                        fromDate,
                                        toDate
                                    )
                                }
                            } else {
                                _dataList.value = filterStatus?.let {
                                    repository.getInspectionListByFilterByDate(
                                        getQualityStatus(it), 0
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }

            else -> {
                try {
                    viewModelScope.launch {
                        // Any key not matched above shows rows loaded with 1 and the saved user
                        // Id, with no sort or date range applied.
                        _dataList.value = sp.getString("Id", "0")?.let {
                            repository.getInspectionListByIsDownload(1, it)
                        }
                        Timber.d("My Inspection List 121 : " + _dataList.value)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }


    // Method to fetch filtered data between two dates
    fun showFilteredDataBetweenDates(fromDate: String, toDate: String) {
        try {
            // Loads the list for the given date range, using the saved status filter and saved
            // order; the saved fromDate and toDate are not read.
            viewModelScope.launch {
                val filterStatus = sp.getString("filter", "all")
                // Unlike showFilteredData, the order defaults to ascending here when
                // filter_by_date is missing, so getQualitySortValue gives 1.
                val filterByDateStatus = sp.getString(
                    "filter_by_date",
                    "asec_sort_by_date"
                )

                // Example: filter "completed" with order "desc_sort_by_date" queries "Completed"
                // with flag 0. A null saved filter also counts as not "all", and the nested let
                // then sets the list to null.
                if (!filterStatus.equals("all", ignoreCase = true)) {
                    _dataList.value = filterStatus?.let { status ->
                        filterByDateStatus?.let {
                            repository.getInspectionListByFilterByDateDateBetweenDates(
                                getQualityStatus(status),
                                getQualitySortValue(it),
                                fromDate,
                                toDate
                            )
                        }
                    }

                } else {
                    // For "all" only the sort flag varies; a null order preference makes the let
                    // set the list to null.
                    _dataList.value = filterByDateStatus?.let {
                        repository.getInspectionListByIsDownloadWithoutOrderSortByDateBetweenDates(
                            0,
                            getQualitySortValue(it),
                            fromDate,
                            toDate
                        )
                    }

                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * LiveData.value may only be set on the main thread, so callers must invoke this there.
     */
    fun updateCount(newCount: Int) {
        _count.value = newCount
    }

}
