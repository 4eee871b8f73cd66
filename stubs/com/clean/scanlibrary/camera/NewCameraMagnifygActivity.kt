// Stand-in for the scan library's camera magnifier, a device screen that is not rebuilt:
// it shows the magnification that it was started with as its title.
package com.clean.scanlibrary.camera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class NewCameraMagnifygActivity : FragmentActivity() {

    companion object {
        fun start(activity: Activity, magnification: Int) {
            activity.startActivity(Intent(activity, NewCameraMagnifygActivity::class.java).putExtra("magnification", magnification))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "${intent.getIntExtra("magnification", 0)}倍"
    }

}
