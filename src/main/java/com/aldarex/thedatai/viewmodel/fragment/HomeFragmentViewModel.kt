/*
 * Loads a list of dated home entries and lets the user step through them one at a time.
 * callHomeAPI stores the entries, fills the sub-header and picks a starting index. initRV then
 * renders the entry at currentIndex: arrow visibility, announcement, date, and the first section's
 * blocks in a DynamicContentAdapter. previousDate and nextDate move the index by one within bounds
 * and re-render. They do nothing until a successful response has set currentIndex.
 */
package com.aldarex.thedatai.viewmodel.fragment

import android.content.Context
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aldarex.thedatai.adapter.DynamicContentAdapter
import com.aldarex.thedatai.api.APIProvider
import com.aldarex.thedatai.databinding.FragmentHomeBinding
import com.aldarex.thedatai.helper.MDSHelper
import com.aldarex.thedatai.model.Home
import com.aldarex.thedatai.response.HomesResponse

import java.util.ArrayList

class HomeFragmentViewModel(var context: Context,
                            var binding : FragmentHomeBinding) : ViewModel() {
	
	lateinit var homes : ArrayList<Home>
	/**
	 * Stays null until homes is filled, which keeps previousDate and nextDate from touching the
	 * lateinit homes too early.
	 */
	var currentIndex : Int? = null
	var adapter : DynamicContentAdapter? = null
	
	fun initializeLayout() {
		callHomeAPI()
	}
	
	fun callHomeAPI() {
		APIProvider.homes(context, object : APIProvider.APICompletionHomes {
			override fun OnSuccess(homesResponse: HomesResponse) {
				if(homesResponse.response != null && homesResponse.response?.homes != null){
					if(homesResponse.response?.homes?.size != 0) {
						homes = homesResponse.response!!.homes!!
						
						homesResponse.response!!.homeHeader?.let {
							binding.subHeader.setText(it.subHeader)
						}
						if(homes.isNotEmpty()){
							currentIndex = 0
							// With three or more entries, start from the middle one
							if(homes.size >= 3){
								// Integer division picks the lower middle when the count is even,
								// so 4 entries start at index 1 and 5 entries start at index 2.
								currentIndex = (homes.size - 1) / 2
							}
							initRV()
						}
					}
				}
			}
			
			override fun OnFailure(handleError: Boolean?, statusCode: Int?, errorMessage: String) {
			
			}
		})
	}
	
	fun initRV() {
		
		// A single entry hides both arrows. Otherwise the arrow pointing past either end is
		// hidden.
		if(homes.size == 1){
			binding.leftArrow.visibility = View.INVISIBLE
			binding.rightArrow.visibility = View.INVISIBLE
		} else if (currentIndex == 0) {
			binding.leftArrow.visibility = View.INVISIBLE
			binding.rightArrow.visibility = View.VISIBLE
		} else if (currentIndex == homes.size - 1) {
			binding.leftArrow.visibility = View.VISIBLE
			binding.rightArrow.visibility = View.INVISIBLE
		} else {
			binding.leftArrow.visibility = View.VISIBLE
			binding.rightArrow.visibility = View.VISIBLE
		}
		
		// currentIndex is always set before initRV runs, both from the callback and from the
		// navigation methods.
		val home = homes[currentIndex!!]
		
		home.announcement?.let {
			binding.announcement.text = it
			binding.announcement.isSelected = true
			binding.announcement.visibility = View.VISIBLE
		} ?: run {
			binding.announcement.isSelected = false
			binding.announcement.visibility = View.INVISIBLE
		}
		
		// With no sections, the date and list keep whatever the previously shown entry put there.
		// Only the first section's blocks are ever displayed.
		if(home.sections!!.isNotEmpty()) {
			
			binding.dateTV.text = MDSHelper.parseDate("yyyy-MM-dd", "EEEE d MMMM yyyy", home.date!!)
			
			binding.dynamicRV.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
			adapter = DynamicContentAdapter(context = context, data = home.sections!![0].blocks!!, from = "home")
			binding.dynamicRV.adapter = adapter
		}
	}
	
	fun previousDate(view: View) {
		currentIndex?.let{
			// Stops at index 0, so the index never goes negative.
			if (it != 0) {
				currentIndex = currentIndex!! - 1
				initRV()
			}
		}
	}
	
	fun nextDate(view: View) {
		currentIndex?.let{
			// Stops at the last index, so stepping forward never runs past the end of homes.
			if (it != homes.size - 1) {
				currentIndex = currentIndex!! + 1
				initRV()
			}
		}
	}
}
