/*
 * Looks up location details for a phone number and shows them, along with a bottom banner ad for
 * non-VIP users. Queries run through mViewModel.launch and put their result in
 * mViewModel.locationResult, and the observer from createObserver fills the result views from it.
 * A number passed in the "number" extra is queried at start, prefixed with the device region's
 * calling code. NumberLocationClickListener runs later queries, opens the country picker and opens
 * the contact chooser; the number picked there comes back through onActivityResult.
 */
package com.calvofen.sms.messenger.messages.numberlocation

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.ads.base.AdSize
import app.listeners.CallbackDispatcher
import ads.ResultCallback
import app.customize.ThemeHolder
import config.AdConfig
import com.android.messaging.R
import com.android.messaging.databinding.ActivityNumberLocationBinding
import com.bumptech.glide.c_2
import com.calvofen.sms.messenger.messages.block.FunctionObserver
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.soltetix.architecture.base.activity.BaseVmVbActivity
import com.soltetix.architecture.ext.launch
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.customize.iap.VipManager
import com.soltetix.customize.utils.setCursorDrawable
import com.soltetix.customize.utils.setToolbarTypeface
import com.noober.background.drawable.DrawableCreator
import ads.AdsManager

class NumberLocationActivity : BaseVmVbActivity<NumberViewModel, ActivityNumberLocationBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar(mViewBind.toolbar)
        setIndicatorButtonColor(mViewBind.toolbar, resources.getColor(R.color.textColorPrimary))
        setToolbarTypeface(mViewBind.toolbar, ThemeHolder.mediumTypeface)
        // Both handlers are empty, so the task's outcome and any failure are dropped here.
        mViewModel.launch(NumberLocationLoadTask(this), { }, { })

        setCursorDrawable(this, mViewBind.inputNumber)
        mViewBind.inputNumber.backgroundTintList = ColorStateList.valueOf(ThemeHolder.themeColor)

        // The query button background uses 6 dp corners converted to pixels, a ripple on press and
        // the theme color as fill.
        val queryBg = DrawableCreator.Builder()
            .setCornersRadius(DisplayUtils.dp2px(6f).toFloat())
            .setRipple(true, Color.parseColor("#71C671"))
            .setSolidColor(ThemeHolder.themeColor)
            .build()

        mViewBind.queryBtn.background = queryBg

        mViewBind.queryBtn.setOnClickListener(NumberLocationClickListener(mViewBind.queryBtn, this, 0))
        mViewBind.areaRl.setOnClickListener(NumberLocationClickListener(mViewBind.areaRl, this, 1))
        mViewBind.contactIv.setOnClickListener(NumberLocationClickListener(mViewBind.contactIv, this, 2))

        val intent = intent
        val number = intent?.getStringExtra("number")
        if (!TextUtils.isEmpty(number)) {
            // Example: calling code 1 and extra "5551234" query "+15551234". The result's carrier
            // is then overwritten with "+1", which the observer shows in areaTv, so later queries
            // prefix the typed digits with "+1". Failures go to Ignore.
            mViewModel.launch({
                val code = MultiTypeHolder.getInstance(this@NumberLocationActivity).getCountryCode()
                val deviceCallingCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(code)
                val locationInfo = c_2.o("+$deviceCallingCode$number")
                locationInfo.carrier = "+$deviceCallingCode"
                locationInfo
            }, {
                mViewModel.locationResult.value = it
            }, Ignore)
            // The input field gets only the bare number, without the calling-code prefix.
            mViewBind.inputNumber.setText(number)
        }
        mViewBind.let { binding ->
            if (!VipManager.isVip() && AdConfig.bannerEnabled) {
                binding.bannerContainer.visibility = View.VISIBLE
                val adsManager = AdsManager.getInstance()
                val adSize = AdSize(16)
                adsManager.showNative(
                    "BANNER_BOTTOM",
                    binding.bannerContainer,
                    adSize,
                    ResultCallback { CallbackDispatcher(this, 11).hideBanner() }
                )
            } else {
                binding.bannerContainer.visibility = View.GONE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 111 is the request code NumberLocationClickListener uses to open ChooseContactsActivity.
        // Only a RESULT_OK reply fills the input, and a missing "number" extra leaves it empty.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            val number = data?.getStringExtra("number")
            mViewBind.inputNumber.setText(number)
        }
    }

    override fun createObserver() {
        mViewModel.locationResult.observe(this, FunctionObserver<NumberLocationInfo>({
            val context = this

            // For a valid result, any empty field among city, region and province shows the
            // text_private string instead. City goes to countryDesTv, region to stateDesTv and
            // province to operatorDesTv. An invalid result hides the result layout and shows
            // invalidTips.
            if (it.valid) {
                mViewBind.resultLayout.visibility = View.VISIBLE
                mViewBind.invalidTips.visibility = View.GONE
                val unknown = context.getString(R.string.text_private)
                if (!TextUtils.isEmpty(it.city)) {
                    mViewBind.countryDesTv.text = it.city
                } else {
                    mViewBind.countryDesTv.text = unknown
                }
                if (!TextUtils.isEmpty(it.region)) {
                    mViewBind.stateDesTv.text = it.region
                } else {
                    mViewBind.stateDesTv.text = unknown
                }
                if (!TextUtils.isEmpty(it.province)) {
                    mViewBind.operatorDesTv.text = it.province
                } else {
                    mViewBind.operatorDesTv.text = unknown
                }
                mViewBind.resultNumberTv.text = it.number
            } else {
                mViewBind.resultLayout.visibility = View.GONE
                mViewBind.invalidTips.visibility = View.VISIBLE

            }
            // This runs for valid and invalid results alike. Only a non-empty carrier replaces
            // areaTv, so the shown prefix is kept when the result has none.
            if (!TextUtils.isEmpty(it.carrier)) {
                mViewBind.areaTv.text = it.carrier
            }

        }, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Banner cleanup follows the same VIP check as the banner setup in initView.
        if (!VipManager.isVip()) {
            mViewBind.bannerContainer.visibility = View.GONE
            AdsManager.getInstance().destroyBanner()
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
