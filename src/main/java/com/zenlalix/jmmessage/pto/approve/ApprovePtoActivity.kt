/*
 * Screen that binds its layout, sets up the toolbar with an up button and a title, then fills a
 * vertical list with two fixed PTO requests shown through ApprovePtoAdapter. onCreate must assign
 * mBinding before setApprovePtoList runs, because that method reads the binding's list view.
 */
package com.zenlalix.jmmessage.pto.approve

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlalix.jmmessage.R
import com.zenlalix.jmmessage.databinding.ActivityApprovePtoBinding
import com.zenlalix.jmmessage.pto.model.PtoRequestModel

class ApprovePtoActivity : AppCompatActivity() {
    /**
     * Passed to the adapter by reference, so later changes need an adapter notify call before they
     * appear.
     */
    val ptoList = ArrayList<PtoRequestModel>()

    lateinit var mBinding: ActivityApprovePtoBinding
    lateinit var approvePtoAdapter: ApprovePtoAdapter

    private fun setApprovePtoList() {
        ptoList.add(PtoRequestModel("PTO", "03/03/2022", "03/03/2022", "Sick Leave", "2", "not feeling well","Test User"))
        ptoList.add(PtoRequestModel("PTO", "04/03/2022", "04/03/2022", "Holiday Pay", "2", "","New User name"))

        mBinding.rcvApprovePto.layoutManager =
            LinearLayoutManager(this)
        approvePtoAdapter = ApprovePtoAdapter(ptoList, object : ApprovePtoActionListener {
            override fun onAction(position: Int, approved: Boolean) {
            }
        })
        mBinding.rcvApprovePto.adapter = approvePtoAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_approve_pto
        )

        setSupportActionBar(mBinding.toolbar)
        // The action bar is checked for null first, so the toolbar setup is skipped if none was
        // set.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.title =resources.getString(R.string.str_approve_pto)
        }
        setApprovePtoList()
    }
}
