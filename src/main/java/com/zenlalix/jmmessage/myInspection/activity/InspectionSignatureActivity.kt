/*
 * Shows a paged series of signature screens for one inspection, with one page for each allowed
 * signature. The inspection id and page count come from the launching intent's "inspID" and
 * "totalAllowedSign" string extras. onCreate fills an InspectionSignatureAdapter with that many
 * SignatureFragment pages and hands it to a ViewPager2 with swiping turned off. Pages change
 * through the arrows, the back key or the public update methods. A page-change callback keeps the
 * title, counter, arrows and the selected fragment in step, and the view model reports progress
 * and messages back through the InspectionListener methods.
 */
package com.zenlalix.jmmessage.myInspection.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import com.zenlalix.jmmessage.R
import com.zenlalix.jmmessage.data.repository.NetworkRepository
import com.zenlalix.jmmessage.databinding.ActivityMyinspectionSignatureBinding
import com.zenlalix.jmmessage.myInspection.adapter.InspectionSignatureAdapter
import com.zenlalix.jmmessage.myInspection.fragment.SignatureFragment
import com.zenlalix.jmmessage.myInspection.listener.InspectionListener
import com.zenlalix.jmmessage.myInspection.viewmodel.InspectionSignatureViewModel
import timber.log.Timber
import javax.inject.Inject

class InspectionSignatureActivity : Hilt_InspectionSignatureActivity(),
    InspectionListener, SignatureFragment.PagerCallback {
    /**
     * Holds the last index reported by onPageSelected and starts at 0, the first page.
     */
    var currentPos = 0

    @Inject
    lateinit var networkRepository: NetworkRepository

    /**
     * Default shared preferences, created on first access.
     */
    val sp: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(this)!! }
    private lateinit var binding: ActivityMyinspectionSignatureBinding
    private val model: InspectionSignatureViewModel by viewModels()
    private lateinit var adapter: InspectionSignatureAdapter
    /**
     * Spinner built in code and attached to the layout in onCreate; showProgress and hideProgress
     * only toggle its visibility.
     */
    val progressBar: ProgressBar by lazy { ProgressBar(this) }
    /**
     * Number of signature pages to build; it stays 0 when the intent has no extras, which leaves
     * the adapter with no pages.
     */
    private var totalAllowedSign = 0
    private lateinit var inspID: String

    /**
     * Offsets the current page index, e.g. page 2 with value -1 gives 1; ViewPager2 clamps the
     * target index into the adapter's range when it is set.
     */
    private fun getItemOfViewpager(value: Int): Int {
        return binding.signatureView.currentItem + value
    }

    /**
     * The back key steps one page back and only leaves the screen from the first page.
     */
    override fun onBackPressed() {
        if (binding.signatureView.currentItem == 0) {
            super.onBackPressed()
        } else {
            binding.signatureView.setCurrentItem(binding.signatureView.currentItem - 1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_myinspection_signature
        )
        // The layout observes the model with this lifecycle, and the model gets this activity as
        // its listener so it can call showProgress, hideProgress and showToast.
        binding.lifecycleOwner = this
        binding.model = model
        model.listener = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = resources.getString(R.string.str_signature)
        }
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        progressBar.layoutParams = params
        binding.layout.addView(progressBar)
        progressBar.visibility = View.GONE
        // Both extras are read as strings, and toInt throws NumberFormatException if the count
        // text is not a number.
        intent.extras?.let {
            bundle ->
            inspID = "${bundle.getString("inspID")}"
            totalAllowedSign = "${bundle.getString("totalAllowedSign")}".toInt()
        }
        adapter = InspectionSignatureAdapter(supportFragmentManager, lifecycle)
        // Builds one SignatureFragment per allowed signature, each given the same inspection id; a
        // count of 3 gives pages 0, 1 and 2.
        for (i in 1..totalAllowedSign) {
            Timber.d("Count : $i")
            adapter.addFragment(SignatureFragment.newInstance(inspID))
        }
        binding.signatureView.adapter = adapter
        setupPageChangeCallback()

        // Each arrow tap moves one page with smooth scrolling, posted to the main thread after a
        // 200 ms delay.
        binding.ivPrev.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.signatureView.setCurrentItem(getItemOfViewpager(-1), true)
            }, 200)
        }
        binding.ivNext.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.signatureView.setCurrentItem(getItemOfViewpager(1), true)
            }, 200)
        }
    }

    private fun setupPageChangeCallback() {
        // With swiping off, the user can move between pages only through the arrows or the back
        // key.
        binding.signatureView.isUserInputEnabled = false
        binding.signatureView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            }


            // With 3 pages, position 1 sets the counter to "2/3" and appends " 2" to the title.
            // Position 0 hides the previous arrow, position 2 hides the next arrow, and position 1
            // shows both. The last-page check runs after the others, so it wins when two checks
            // match.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Timber.d("ViewPager Position : $position")

                currentPos = position
                binding.tvSignature.text = resources.getString(R.string.str_signature) + " ${position+1}"
                binding.tvSignCount.text = "${position+1}/${adapter.itemCount}"
                if (binding.signatureView.currentItem == 0) {
                    binding.ivPrev.visibility = View.INVISIBLE
                    binding.ivNext.visibility = View.VISIBLE
                }
                if (binding.signatureView.currentItem > 0 && binding.signatureView.currentItem < adapter.itemCount) {
                    binding.ivPrev.visibility = View.VISIBLE
                    binding.ivNext.visibility = View.VISIBLE
                }
                if (binding.signatureView.currentItem == adapter.itemCount - 1) {
                    binding.ivPrev.visibility = View.VISIBLE
                    binding.ivNext.visibility = View.INVISIBLE
                }
                binding.signatureView.setCurrentItem(position)
                // Tells the selected page's fragment its index and the total count, but only if
                // the adapter returns a SignatureFragment for that position.
                val f = adapter.getFragment(position)
                if (f is SignatureFragment) {
                    f.updatePos(position)
                    f.totalSignature(totalAllowedSign)

                }
                binding.signatureView.adapter?.notifyDataSetChanged()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home arrow closes the activity.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun moveToAnotherClass() {
    }

    override fun setViewPagerCurrentPage(currentPos: Int) {
        TODO("Not yet implemented")
    }

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    override fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Selects the given page at once and again with animation 100 ms later. It then installs a
     * freshly built adapter holding the same number of pages.
     */
    fun updateCurrentFragment(position: Int) {
        binding.signatureView.setCurrentItem(position)
        Timber.d(" Current Fragment : ${binding.signatureView.currentItem}")
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            binding.signatureView.setCurrentItem(position, true)
        },100)

        adapter = InspectionSignatureAdapter(supportFragmentManager, lifecycle)
        for (i in 1..totalAllowedSign) {
            Timber.d("Count : $i")
            adapter.addFragment(SignatureFragment.newInstance(inspID))
        }
        binding.signatureView.adapter = adapter
    }

    /**
     * Takes a one-based page number, so 1 selects page index 0.
     */
    fun updateCurrentItem(position: Int) {
        binding.signatureView.setCurrentItem(position - 1)
        Timber.d(" updateCurrentItem : ${binding.signatureView.currentItem}")
    }
    override fun onDestroy() {
        super.onDestroy()
        // Detaching the adapter on destroy drops the pager's reference to it.
        binding.signatureView.adapter = null
    }
}
