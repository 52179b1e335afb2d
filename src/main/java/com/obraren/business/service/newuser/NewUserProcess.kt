/*
 * Shows the new-user dialog on the top activity until the main page has been marked as opened.
 */
package com.obraren.business.service.newuser

import android.app.AlertDialog
import android.content.Intent
import com.blankj.utilcode.util.*
import com.obraren.business.R
import unnamed.MainPage

object NewUserProcess {
    fun getNewUserService() = this

    fun onShowNewUserPop(intent: Intent?) {
        // A missing key reads as false, so the dialog keeps appearing until MainPage.setOpened
        // stores the flag.
        if (SPUtils.getInstance().getBoolean(MainPage.OPENED)) return
        AlertDialog.Builder(ActivityUtils.getTopActivity()).setMessage(R.string.new_user).setPositiveButton(android.R.string.ok, null).show()
    }
}
