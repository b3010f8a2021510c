/*
 * Loads the notification list for NotificationsActivity. If the activity was started with a
 * "notification_id" extra, it also fetches that notification's detail and shows it in a dialog.
 * initializeLayout drives the flow: the detail call is made only after the list request succeeds
 * with a non-empty list, so an empty or failed list request means no dialog either. setupDialog
 * fills each dialog field only from detail values that are non-null.
 */
package com.aldarex.thedatai.viewmodel.activity

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.aldarex.thedatai.R
import com.aldarex.thedatai.adapter.NotificationLolAdapter
import com.aldarex.thedatai.adapter.NotificationsListAdapter
import com.aldarex.thedatai.api.APIProvider
import com.aldarex.thedatai.databinding.ActivityNotificationsBinding
import com.aldarex.thedatai.helper.MDSHelper
import com.aldarex.thedatai.model.Notifications
import com.aldarex.thedatai.response.NotificationDetailResponse
import com.aldarex.thedatai.response.NotificationsResponse
import com.aldarex.thedatai.view.activity.NotificationsActivity

class NotificationsActivityViewModel(var context: Context, var binding: ActivityNotificationsBinding) : ViewModel() {

    fun initializeLayout() {

        // The id arrives as a string extra and is converted with toInt only after the list has
        // loaded, so it must hold a decimal integer.
        val intentID = (context as NotificationsActivity).intent.getStringExtra("notification_id")
        intentID?.run { MDSHelper.log("Intent Notification", this) }

        APIProvider.notifications(context, object: APIProvider.APICompletionNotifications {
            override fun OnSuccess(notificationsResponse: NotificationsResponse) {
                notificationsResponse.response?.run {
                    this.notifications?.run {
                        // An empty list returns before setting up the RecyclerView or requesting
                        // the detail.
                        if (this.isNullOrEmpty()) {
                            return
                        } else {

                            notificationsResponse.response!!.notifications?.run {

                                initRV(this)

                                intentID?.let {
                                    callNotificationDetailsAPI(it.toInt())
                                }
                            }

                        }
                    }
                }
            }

            // On failure, the list and the dialog are both left untouched.
            override fun OnFailure(handleError: Boolean?, statusCode: Int?, errorMessage: String) {

            }

        })
    }

    fun initRV(notifications: ArrayList<Notifications>) {
        binding.notificationsRV.apply {
            layoutManager = LinearLayoutManager(this@NotificationsActivityViewModel.context, RecyclerView.VERTICAL, false)
            // The adapter receives this view model as well as the list.
            adapter = NotificationsListAdapter(this@NotificationsActivityViewModel.context, this@NotificationsActivityViewModel, notifications)
        }
    }

    fun callNotificationDetailsAPI(id: Int) {

        APIProvider.notificationDetail(context, id, object: APIProvider.APICompletionNotificationDetails {
            override fun OnSuccess(notificationDetailResponse: NotificationDetailResponse) {
                notificationDetailResponse.response?.run {
                    this.notification?.run {
                        // The dialog opens only when both the response and its notification are
                        // non-null.
                        setupDialog(notificationDetailResponse.response!!.notification!!)
                    }
                }
            }

            override fun OnFailure(handleError: Boolean?, statusCode: Int?, errorMessage: String) {

            }
        })
    }

    fun setupDialog(detail: Notifications) {

        val dialog = Dialog(context, R.style.NotificationDialog)
        dialog.setContentView(R.layout.dialog_notification)

        // The dialog is shown before its views are filled; findViewById searches the content view
        // set above, and fields with null values keep their layout defaults.
        dialog.show()

        dialog.findViewById<ImageView>(R.id.close).setOnClickListener{
            dialog.dismiss()
        }

        detail.imagePath?.run {
            Glide.with(dialog.context)
                .load(this)
                .into(dialog.findViewById<ImageView>(R.id.notificationImage))
        }

        detail.createdAt?.run {
            // createdAt is parsed with the "yyyy-MM-dd HH:mm:ss" pattern and shown as
            // "MM/dd/yyyy", which drops the time of day.
            val dateText = MDSHelper.parseDate("yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy", this)

            dialog.findViewById<TextView>(R.id.notificationDate).text = dateText
        }

        detail.title?.run {
            dialog.findViewById<TextView>(R.id.notificationTitle).text = this
        }

        detail.message?.run {
            dialog.findViewById<TextView>(R.id.notificationDesc).text = this
        }

        detail.notificationLinks?.run {
            if (this.isNullOrEmpty()) {
                // return@run leaves only this block, so an empty links list just skips the
                // RecyclerView setup.
                return@run
            } else {
                dialog.findViewById<RecyclerView>(R.id.notiRV).apply {
                    layoutManager = LinearLayoutManager(dialog.context, RecyclerView.VERTICAL, false)
                    // The links adapter gets the activity context rather than the dialog's.
                    adapter = NotificationLolAdapter(this@NotificationsActivityViewModel.context, detail.notificationLinks!!)
                }
            }
        }
    }

    /**
     * The context must be the NotificationsActivity, or this cast throws.
     */
    fun onBack(view: View) {
        (context as NotificationsActivity).onBackPressed()
    }

}
