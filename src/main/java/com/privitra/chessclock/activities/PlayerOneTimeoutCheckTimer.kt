package com.privitra.chessclock.activities

import android.os.CountDownTimer
import app.resources.StringIds

class PlayerOneTimeoutCheckTimer(duration: Long, private val activity: FideClockActivity) : CountDownTimer(duration, 1000){
    override fun onTick(millisUntilFinished: Long) {
        // Counts only while both of player two's clocks are stopped.
        if (!activity.isPlayer2Running && !activity.isPlayer2IncrementRunning){
            activity.player2Timer?.cancel()
            activity.player1Millis = millisUntilFinished
            formatTimerTextOfStaticThree(activity, activity.player1Millis,activity.player1TimeView)
        }
    }

    /**
     * Unlike the final timer, finishing reports player one's timeout without checking the
     * displayed text.
     */
    override fun onFinish() {
        val opponentName = activity.getString(StringIds.playerOneTimeout)
        val playerName = activity.getString(StringIds.timeoutResult)
        saveRecordOf(activity, opponentName, playerName)
        val winnerName = activity.player2NameView?.text.toString()
        showWinnerOf(activity, winnerName)
    }

}
