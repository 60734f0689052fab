package com.calvofen.sms.messenger.messages.setdefault

/** The privacy policy, from the set-default screen's link. */
class PrivacyPolicyReceiveTipDialog : AssetPageDialog("privacy.html")
