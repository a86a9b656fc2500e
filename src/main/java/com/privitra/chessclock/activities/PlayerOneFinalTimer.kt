package com.privitra.chessclock.activities

import android.os.CountDownTimer
import app.resources.StringIds

class PlayerOneFinalTimer(duration: Long, private val activity: FideClockActivity) : CountDownTimer(duration,1000){
    override fun onTick(millisUntilFinished: Long) {
        // The view updates whenever at least one of player two's flags is false; player two's main
        // timer is cancelled first.
        if (!activity.isPlayer2Running || !activity.isPlayer2IncrementRunning){
            activity.player2Timer?.cancel()
            activity.player1Millis = millisUntilFinished
            activity.formatTimerText(activity.player1Millis, activity.player1TimeView)
        }
    }

    override fun onFinish() {
        // The finish is the last tick, with zero left.
        onTick(0L)
        // Only report a result once the displayed time has reached zero
        if (activity.player1TimeView?.text == "00:00" || activity.player1TimeView?.text == "00:00:00"){
            activity.saveRecord(activity.getString(StringIds.playerOneTimeout), activity.getString(StringIds.timeoutResult))
            activity.showWinner(activity.player2NameView?.text.toString())
        }
    }
}
