/*
 * Counts player one's main time down each second, but updates the stored millis and the display
 * only while both of player two's running flags are off.
 */
package com.privitra.chessclock.activities

import android.os.CountDownTimer
import app.resources.StringIds

class PlayerOneTimeoutCheckTimer(duration: Long, private val activity: FideClockActivity) : CountDownTimer(duration, 1000){
    override fun onTick(millisUntilFinished: Long) {
        if (!activity.isPlayer2Running && !activity.isPlayer2IncrementRunning){
            activity.player2Timer?.cancel()
            activity.player1Millis = millisUntilFinished
            activity.formatTimerText(activity.player1Millis, activity.player1TimeView)
        }
    }

    /**
     * The timeout is recorded and player two is named the winner whatever the flags are at expiry.
     */
    override fun onFinish() {
        activity.saveRecord(activity.getString(StringIds.playerOneTimeout), activity.getString(StringIds.timeoutResult))
        activity.showWinner(activity.player2NameView?.text.toString())
    }

}
