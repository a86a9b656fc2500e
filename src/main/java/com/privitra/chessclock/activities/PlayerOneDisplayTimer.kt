/*
 * Counts player one's time down in one-second steps, cancelling player two's timer on each tick
 * and showing the remaining millis. When it reaches zero, it records player one's timeout and
 * names player two the winner.
 */
package com.privitra.chessclock.activities

import android.os.CountDownTimer
import app.resources.StringIds

class PlayerOneDisplayTimer(duration: Long, private val activity: FideClockActivity) : CountDownTimer(duration, 1000){
    override fun onTick(millisUntilFinished: Long) {
        activity.player2Timer?.cancel()
        activity.player1IncrementMillis = millisUntilFinished
        activity.formatTimerText(activity.player1IncrementMillis, activity.player1TimeView)
    }

    override fun onFinish() {
        activity.saveRecord(activity.getString(StringIds.playerOneTimeout), activity.getString(StringIds.timeoutResult))
        activity.showWinner(activity.player2NameView?.text.toString())
    }
}
