/*
 * Counts player one's increment time on the increment view while player two is idle, and cancels
 * player one's timers otherwise. When it ends, it hands over to the main timer.
 */
package com.privitra.chessclock.activities

import android.os.CountDownTimer

class PlayerOneTimer(private val duration: Long, private val savedDuration: Long, private val activity: FideClockActivity) : CountDownTimer(duration,1000){
    override fun onTick(millisUntilFinished: Long) {
        if (!activity.isPlayer2IncrementRunning && !activity.isPlayer2Running){
            activity.player1IncrementMillis = millisUntilFinished
            activity.formatTimerText(activity.player1IncrementMillis, activity.player1IncrementView)
        }else{
            activity.player1Timer?.cancel()
            activity.player1IncrementTimer?.cancel()
        }
    }

    override fun onFinish() {
        // For example, a savedDuration of 60000 starts player one's main clock at 60000 ms and
        // sets pendingAction to 1, while 0 starts nothing.
        if (savedDuration > 0L){
            activity.startMainTimer(1, savedDuration)
            activity.pendingAction = 1
        }
    }
}
