/*
 * Fetches the facilities list through APIProvider and, if the response holds a non-empty list,
 * shows it in the fragment's RecyclerView as a vertical list. Control runs initializeLayout, then
 * callFacilitiesAPI, then the success callback, then initRV, with the facilities field carrying
 * the list from the callback to initRV.
 */
package com.aldarex.thedatai.viewmodel.fragment

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aldarex.thedatai.adapter.FacilitiesAdapter
import com.aldarex.thedatai.api.APIProvider
import com.aldarex.thedatai.databinding.FragmentFacilitiesBinding
import com.aldarex.thedatai.model.Facility
import com.aldarex.thedatai.response.FacilitiesResponse

import java.util.ArrayList

class FacilitiesFragmentViewModel(var context: Context,
                                  var binding : FragmentFacilitiesBinding) : ViewModel() {
	
	/**
	 * Stays null until a response with at least one facility arrives.
	 */
	var facilities: ArrayList<Facility>? = null
	
	fun initializeLayout() {
		callFacilitiesAPI()
	}
	
	fun callFacilitiesAPI() {
		APIProvider.facilities(context, object : APIProvider.APICompletionFacilities {
			override fun OnSuccess(facilitiesResponse: FacilitiesResponse) {
				if(facilitiesResponse.response != null && facilitiesResponse.response?.facilities != null){
					// An empty list skips initRV, so the RecyclerView gets no adapter.
					if(facilitiesResponse.response?.facilities?.size != 0) {
						facilities = facilitiesResponse.response!!.facilities
						initRV()
					}
				}
			}
			
			override fun OnFailure(handleError: Boolean?, statusCode: Int?, errorMessage: String) {
			
			}
		})
	}
	
	fun initRV() {
		binding.facilitiesRV.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
		// The non-null assertion holds only after the success callback has assigned facilities, so
		// calling initRV earlier would throw.
		binding.facilitiesRV.adapter = FacilitiesAdapter(context, facilities!!)
	}
}
