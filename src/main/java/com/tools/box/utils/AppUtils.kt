/*
 * Keeps the application context of whichever activity last called setup.
 */
package com.tools.box.utils

import android.app.Activity
import android.content.Context

object AppUtils {

    var context: Context? = null

    fun setup(activity: Activity) {
        context = activity.applicationContext
    }

}
