package com.privitra.chessclock.activities

import android.os.CountDownTimer
import app.resources.StringIds

class PlayerTwoTimeoutCheckTimer(duration: Long, private val activity: FideClockActivity) : CountDownTimer(duration, 1000){
    override fun onTick(millisUntilFinished: Long) {
        // Counts only while both of player one's clocks are stopped.
        if (!activity.isPlayer1Running && !activity.isPlayer1IncrementRunning){
            activity.player1Timer?.cancel()
            activity.player2Millis = millisUntilFinished
            formatTimerTextOfStaticThree(activity, activity.player2Millis,activity.player2TimeView)
        }
    }

    /**
     * Unlike the final timer, finishing reports player two's timeout without checking the
     * displayed text.
     */
    override fun onFinish() {
        val opponentName = activity.getString(StringIds.playerTwoTimeout)
        val playerName = activity.getString(StringIds.timeoutResult)
        saveRecordOf(activity, opponentName, playerName)
        val winnerName = activity.player1NameView?.text.toString()
        showWinnerOf(activity, winnerName)
        // Pausing comes after the winner is shown and the record saved.
        activity.onPauseRequested()
    }

}
