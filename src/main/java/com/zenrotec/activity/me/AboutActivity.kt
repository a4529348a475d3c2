/*
 * About screen that sets its title, shows the installed app's version and opens the phone dialer.
 */
package com.zenrotec.activity.me

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.goldensteward.R
import kotlinx.android.synthetic.main.activity_me_about.*

/**
 * 关于我们
 */
class AboutActivity :BaseActionBarActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_me_about)

        tv_page_title.text="关于金牌管家"
        // versionName is read at runtime from the package manager for this app's own package, so
        // it always matches the installed build.
        tv_about_version.text = String.format("版本号：%s", this.application.packageManager.getPackageInfo(this.application.packageName, 0).versionName)

        btn_back.setOnClickListener {
            finish()
        }

        call_me.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            val intent =  Intent("android.intent.action.DIAL",Uri.parse("tel:02955501000"))
            startActivity(intent)
        }
    }
}
