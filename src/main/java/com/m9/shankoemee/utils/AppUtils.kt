/*
 * Provides UI helpers that hold no state except one shared progress dialog. Showing a new dialog
 * first dismisses the tracked one, so at most one is tracked at a time and a single hide call
 * clears it. The other helpers check connectivity, offer a retry dialog that cannot be cancelled,
 * open a URL in whatever app handles ACTION_VIEW, and compare dates by day and versions part by
 * part.
 */
package com.m9.shankoemee.utils

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.m9.shankoemee.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppUtils {

    /**
     * Keeps the context it was built with until hideProgressDialog sets this back to null.
     */
    private var progressDialog: Dialog? = null

    fun showProgressDialog(context: Context, message: String) {
        // Without this call a second show would replace the reference, leaving the first dialog on
        // screen with nothing left to dismiss it.
        hideProgressDialog()
        progressDialog = ProgressDialog(context, R.style.progressDialogStyle).apply {
            setMessage(message)
            setCancelable(false)
            show()
        }
    }

    fun hideProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun openURL(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network counts as offline, as does a network that is present but not
        // connected.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    fun showRetryDialog(context: Context, title: String, message: String, buttonText: String, onRetry: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(buttonText) { dialog, _ ->
                dialog.dismiss()
                onRetry()
            }
            .show()
    }

    // Today at 00:00, so that a date read in EXPIRE_DATE_FORMAT compares by day.
    fun getDateOnly(): Date {
        val dateFormat = SimpleDateFormat(AppConstants.EXPIRE_DATE_FORMAT, Locale.getDefault())
        // The !! assumes the pattern can always parse its own formatted output.
        return dateFormat.parse(dateFormat.format(Date()))!!
    }

    // Dotted versions compare part by part as numbers, a missing part counting as 0; an empty or
    // unparseable minimum requires nothing.
    fun isUpdateRequired(currentVersion: String, minVersion: String): Boolean {
        // A part that is not a number counts as 0, so "1.beta" becomes [1, 0].
        val current = currentVersion.split(".").map { it.toIntOrNull() ?: 0 }
        // This return leaves isUpdateRequired itself, not just the lambda, so any non-numeric part
        // in the minimum means no update is required.
        val minimum = minVersion.split(".").map { it.toIntOrNull() ?: return false }
        // Example: for "1.3" against "1.3.1", index 2 compares a padded 0 with 1, and 0 < 1 gives
        // true.
        for (i in 0 until maxOf(current.size, minimum.size)) {
            val currentPart = current.getOrElse(i) { 0 }
            val minimumPart = minimum.getOrElse(i) { 0 }
            if (currentPart != minimumPart) return currentPart < minimumPart
        }
        return false
    }
}
