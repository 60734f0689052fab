package invite

/** Told when the invite list's selection changes, to update the invite button's count. */
interface InviteSelectionCallback {
    fun refreshInviteButton()
}
