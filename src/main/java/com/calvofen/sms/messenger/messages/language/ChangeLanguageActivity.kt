/*
 * Lists the supported languages and applies the chosen one when the user leaves the screen. The
 * view model supplies the list and tracks the saved and selected language types, and the adapter's
 * click listeners update the selection. On back, a changed selection is stored through
 * MultiLanguageUtility, the app-wide context is rebuilt with it, and every other activity in the
 * stack is restarted so it reloads its resources in the new language.
 */
package com.calvofen.sms.messenger.messages.language

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.customize.ThemeHolder
import com.android.messaging.Factory
import com.android.messaging.R
import com.android.messaging.databinding.ActivityChangeLanguageBinding
import com.soltetix.architecture.base.ContextUtils
import com.soltetix.architecture.base.activity.BaseVbActivity
import com.soltetix.architecture.language.MultiLanguageUtility
import kotlinx.coroutines.launch

class ChangeLanguageActivity : BaseVbActivity<ActivityChangeLanguageBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this)[ChangeLanguageViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = mViewBind.toolbar
        setupToolbar(toolbar)
        setIndicatorButtonColor(toolbar, resources.getColor(R.color.default_toolbar_color))

        // Apply the typeface to the toolbar's title view
        val typeface = ThemeHolder.mediumTypeface
        for (i in 0 until toolbar.childCount) {
            val child: View = toolbar.getChildAt(i)
            // Picks the first TextView whose text equals the toolbar title and stops there, so at
            // most one child gets the medium typeface.
            if (child is TextView && child.text == toolbar.title) {
                child.typeface = typeface
                break
            }
        }

        val adapter = ChangeLanguageAdapter(viewModel)
        mViewBind.recyclerView.adapter = adapter
        // The observer follows this activity's lifecycle; it first receives the view model's empty
        // initial list and then the loaded languages.
        viewModel.languages.observe(this) { adapter.submitList(it) }
    }

    override fun onBackPressed() {
        viewModel.viewModelScope.launch {
            // If the selection is unchanged, nothing is reloaded and the back press just closes
            // the screen.
            if (viewModel.savedLanguageType != viewModel.selectedLanguageType) {
                MultiLanguageUtility.getInstance()!!.updateLanguage(viewModel.selectedLanguageType)
                // Applies the new locale to the app-wide context's resources so later resource
                // lookups use it.
                val newBase = MultiLanguageUtility.attachBaseContext(ContextUtils.getContext())
                ContextUtils.initContext(newBase)
                //发生改变通知所有的 责任链 Activity
                MultiLanguageUtility.getInstance()!!.notification()

                // Each other activity is finished and started again with its own intent, so it is
                // recreated under the new locale; zero transitions before and after finish keep
                // the swap from animating.
                Factory.get().activityStack.forEach { activity ->
                    if (activity.javaClass == ChangeLanguageActivity::class.java) {
                        // Only skips this activity, acting like continue, because the back press
                        // below closes it.
                        return@forEach
                    } else {
                        val intent: Intent = activity.intent
                        // 没有动画地结束自己
                        activity.overridePendingTransition(0, 0)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                        // 没有动画地启动自己
                        activity.startActivity(intent)
                    }


                }
            }
        }
        super.onBackPressed()
    }
}
