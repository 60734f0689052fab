/*
 * Supplies the lazy initializer that builds a RingtonePlayer bound to asyncPlayer.
 */
package com.soltetix.customize.utils

class PlayerFactory(private val asyncPlayer: AsyncRingtonePlayer) : () -> RingtonePlayer {
    override fun invoke(): RingtonePlayer {
        return RingtonePlayer(asyncPlayer)
    }
}
