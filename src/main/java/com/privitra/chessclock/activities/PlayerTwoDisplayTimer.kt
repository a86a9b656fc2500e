/*
 * Counts player two's time down in one-second steps, cancelling player one's timer on each tick
 * and showing the remaining millis. When it reaches zero, it records player two's timeout and
 * names player one the winner.
 */
package com.privitra.chessclock.activities

import android.os.CountDownTimer
import app.resources.StringIds

class PlayerTwoDisplayTimer(duration: Long, private val activity: FideClockActivity) : CountDownTimer(duration, 1000){
    override fun onTick(millisUntilFinished: Long) {
        activity.player1Timer?.cancel()
        activity.player2IncrementMillis = millisUntilFinished
        activity.formatTimerText(activity.player2IncrementMillis, activity.player2TimeView)
    }

    override fun onFinish() {
        activity.saveRecord(activity.getString(StringIds.playerTwoTimeout), activity.getString(StringIds.timeoutResult))
        activity.showWinner(activity.player1NameView?.text.toString())
    }
}
