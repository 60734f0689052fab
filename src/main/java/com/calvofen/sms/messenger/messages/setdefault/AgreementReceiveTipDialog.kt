package com.calvofen.sms.messenger.messages.setdefault

/** The terms of service, from the set-default screen's link. */
class AgreementReceiveTipDialog : AssetPageDialog("terms.html")
