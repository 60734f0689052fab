/*
 * Builds the about screen: it styles the toolbar and gives each row and button its own
 * AboutClickListener, whose integer id chooses the action. It also starts a background cache-size
 * count, which writes its result to the cache row on the main thread.
 */
package com.calvofen.sms.messenger.messages.about

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.android.messaging.R
import com.android.messaging.databinding.ActivityAboutBinding
import com.soltetix.architecture.base.activity.BaseVbActivity
import app.customize.ThemeHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AboutActivity : BaseVbActivity<ActivityAboutBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar: Toolbar = mViewBind.toolbar
        setupToolbar(toolbar)
        setIndicatorButtonColor(toolbar, resources.getColor(R.color.tools_theme))

        val typeface = ThemeHolder.mediumTypeface
        // Finds the title TextView by comparing each child's text with the toolbar title, and
        // gives only that child the medium typeface. If no child matches, the title keeps its
        // default face.
        for (index in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(index)
            if (child is TextView && child.text == toolbar.title) {
                child.typeface = typeface
                break
            }
        }

        mViewBind.versionTv.text = "1.8.4"
        // The second argument picks the branch in AboutClickListener.onClick.
        mViewBind.versionTv.setOnClickListener(AboutClickListener(this, 0))
        mViewBind.privacyPolicyTv.setOnClickListener(AboutClickListener(this, 1))
        mViewBind.termsOfServiceTv.setOnClickListener(AboutClickListener(this, 2))
        mViewBind.changelogTv.setOnClickListener(AboutClickListener(this, 3))
        mViewBind.openSourceTv.setOnClickListener(AboutClickListener(this, 4))
        mViewBind.checkUpdateBtn.setOnClickListener(AboutClickListener(this, 5))


        // Runs on the IO dispatcher because it walks the cache folders.
        this.lifecycleScope.launch(Dispatchers.IO) { calculateCacheSize(this@AboutActivity) }

        mViewBind.llClearCache.setOnClickListener(AboutClickListener(this, 6))


    }
}
