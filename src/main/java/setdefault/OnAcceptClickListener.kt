package setdefault

/** Told when the user accepts the disclosure (DisclosureDialog's accept button, box ticked). */
fun interface OnAcceptClickListener {
    fun onAccept()
}
