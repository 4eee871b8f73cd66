package com.tools.box

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

import com.tools.box.home.ToolsFragment

class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets the tab back from its fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, ToolsFragment.get()).commit()
        }
    }

}
