/*
 * Counts player two's main time down each second, but updates the stored millis and the display
 * only while both of player one's running flags are off.
 */
package com.privitra.chessclock.activities

import android.os.CountDownTimer
import app.resources.StringIds

class PlayerTwoTimeoutCheckTimer(duration: Long, private val activity: FideClockActivity) : CountDownTimer(duration, 1000){
    override fun onTick(millisUntilFinished: Long) {
        if (!activity.isPlayer1Running && !activity.isPlayer1IncrementRunning){
            activity.player1Timer?.cancel()
            activity.player2Millis = millisUntilFinished
            activity.formatTimerText(activity.player2Millis, activity.player2TimeView)
        }
    }

    /**
     * Records player two's timeout and names player one the winner whatever the flags are at
     * expiry, then requests a pause.
     */
    override fun onFinish() {
        activity.saveRecord(activity.getString(StringIds.playerTwoTimeout), activity.getString(StringIds.timeoutResult))
        activity.showWinner(activity.player1NameView?.text.toString())
        activity.onPauseRequested()
    }

}
