package com.privitra.chessclock.activities

import android.os.CountDownTimer
import app.resources.StringIds

class PlayerTwoFinalTimer(duration: Long, private val activity: FideClockActivity) : CountDownTimer(duration,1000){
    override fun onTick(millisUntilFinished: Long) {
        // The view updates whenever at least one of player one's flags is false; player one's main
        // timer is cancelled first.
        if (!activity.isPlayer1Running || !activity.isPlayer1IncrementRunning){
            activity.player1Timer?.cancel()
            activity.player2Millis = millisUntilFinished
            activity.formatTimerText(activity.player2Millis, activity.player2TimeView)
        }
    }

    override fun onFinish() {
        // The finish is the last tick, with zero left.
        onTick(0L)
        // Only report a result once the displayed time has reached zero
        if (activity.player2TimeView?.text == "00:00" || activity.player2TimeView?.text == "00:00:00"){
            activity.saveRecord(activity.getString(StringIds.playerTwoTimeout), activity.getString(StringIds.timeoutResult))
            activity.showWinner(activity.player1NameView?.text.toString())
        }
    }
}
