/*
 * Counts player two's increment time on the increment view while player one is idle, and cancels
 * player two's timers otherwise. When it ends, it hands over to the main timer.
 */
package com.privitra.chessclock.activities

import android.os.CountDownTimer

class PlayerTwoTimer(private val duration: Long, private val savedDuration: Long, private val activity: FideClockActivity) : CountDownTimer(duration,1000){
    override fun onTick(millisUntilFinished: Long) {
        if (!activity.isPlayer1IncrementRunning && !activity.isPlayer1Running){
            activity.player2IncrementMillis = millisUntilFinished
            activity.formatTimerText(activity.player2IncrementMillis, activity.player2IncrementView)
        }else{
            activity.player2Timer?.cancel()
            activity.player2IncrementTimer?.cancel()
        }
    }

    override fun onFinish() {
        // A savedDuration of 0 starts nothing. Otherwise player two's main clock starts at
        // savedDuration and pendingAction becomes 2.
        if (savedDuration > 0){
            activity.startMainTimer(2, savedDuration)
            activity.pendingAction = 2
        }
    }
}
