/*
 * Context and Activity extension helpers shared by the UI screens. They build intents for the
 * splash screen, app settings, store rating and sharing, and they post notifications after setting
 * up a channel. Other helpers check connectivity and the installer source, map a mode name and
 * style index to a drawable, style the winner message, and wire a favorite toggle that writes
 * through the DAO. The helpers do not depend on each other, apart from setupFavoriteToggle calling
 * updateFavorite.
 */
package app.ui

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import app.binding.HeaderLayoutBinding
import app.resources.ColorIds
import app.resources.DrawableIds
import app.resources.StringIds

import com.privitra.chessclock.activities.SplashActivity
import com.privitra.chessclock.datalayers.database.AddClockDetailModelDao
import com.common.module.storage.AppPref
import com.google.firebase.messaging.FirebaseMessaging

/**
 * NEW_TASK together with CLEAR_TASK starts the splash screen in a fresh task that replaces the
 * existing back stack. The boolean extra is stored under the key that ResultCodes supplies.
 */
fun Context.createSplashIntent(): Intent {
    return Intent(this, SplashActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        putExtra(ResultCodes.fromNotificationExtra(), true)
    }
}

/**
 * Reads the boolean under "REMOVE_ADS_KEY", treating a missing value as false, and deletes the
 * Firebase Messaging registration token only when it is true.
 */
fun resetTokenIfAdsRemoved() {
    val isAdsRemoved = AppPref.getInstance().sharedPreferences.getBoolean("REMOVE_ADS_KEY", false)
    if (isAdsRemoved) {
        FirebaseMessaging.getInstance().deleteToken()
    }
}

/**
 * A null dao makes this a no-op, and a null recordId becomes 0. The Long is narrowed with toInt,
 * which keeps only the low 32 bits, so 4294967297 becomes 1.
 */
private fun updateFavorite(isFavorite: Boolean, dao: AddClockDetailModelDao?, recordId: Long?) {
    dao?.updateFavoriteRecord(recordId?.toInt() ?: 0, isFavorite)
}

/**
 * Matches by comparing against localized strings at runtime, so modeName must equal the text of
 * the current locale. An unknown name uses the first mode's icons. A style outside 0 to 4, such as
 * 7, gives style 2 for the first mode and for unknown names, and style 0 for the other three
 * modes.
 */
fun Context.getModeIconRes(modeName: String , styleId: Int): Int {
    return when (modeName) {
        getString(StringIds.first_mode) -> when (styleId) {
            0 -> DrawableIds.ic_first_mode_style_0
            1 -> DrawableIds.ic_first_mode_style_1
            2 -> DrawableIds.ic_first_mode_style_2
            3 -> DrawableIds.ic_first_mode_style_3
            4 -> DrawableIds.ic_first_mode_style_4
            else -> DrawableIds.ic_first_mode_style_2
        }
        getString(StringIds.second_mode) -> when (styleId) {
            0 -> DrawableIds.ic_second_mode_style_0
            1 -> DrawableIds.ic_second_mode_style_1
            2 -> DrawableIds.ic_second_mode_style_2
            3 -> DrawableIds.ic_second_mode_style_3
            4 -> DrawableIds.ic_second_mode_style_4
            else -> DrawableIds.ic_second_mode_style_0
        }
        getString(StringIds.third_mode) -> when (styleId) {
            0 -> DrawableIds.ic_third_mode_style_0
            1 -> DrawableIds.ic_third_mode_style_1
            2 -> DrawableIds.ic_third_mode_style_2
            3 -> DrawableIds.ic_third_mode_style_3
            4 -> DrawableIds.ic_third_mode_style_4
            else -> DrawableIds.ic_third_mode_style_0
        }
        getString(StringIds.fourth_mode) -> when (styleId) {
            0 -> DrawableIds.ic_fourth_mode_style_0
            1 -> DrawableIds.ic_fourth_mode_style_1
            2 -> DrawableIds.ic_fourth_mode_style_2
            3 -> DrawableIds.ic_fourth_mode_style_3
            4 -> DrawableIds.ic_fourth_mode_style_4
            else -> DrawableIds.ic_fourth_mode_style_0
        }
        else -> when (styleId) {
            0 -> DrawableIds.ic_first_mode_style_0
            1 -> DrawableIds.ic_first_mode_style_1
            2 -> DrawableIds.ic_first_mode_style_2
            3 -> DrawableIds.ic_first_mode_style_3
            4 -> DrawableIds.ic_first_mode_style_4
            else -> DrawableIds.ic_first_mode_style_2
        }
    }
}


/**
 * NET_CAPABILITY_VALIDATED asks whether the system confirmed working internet on the active
 * network, not only whether a network is connected. No active network yields null capabilities and
 * therefore false, and so does any exception.
 */
fun Context.hasInternetAccess(): Boolean {
    return try {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(network)
        capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * A positive requestCode sends the result back through onActivityResult. Zero or a negative value
 * just opens the app's details screen.
 */
fun Activity.openAppSettings(requestCode: Int) {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    val uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    if (requestCode > 0) {
        startActivityForResult(intent, requestCode)
    } else {
        startActivity(intent)
    }
}
/**
 * Tries the market: scheme first. If no app handles it, the catch opens the store page over http
 * instead. The flags keep the store out of this app's back stack and open it as a separate task.
 */
fun Context.rateApp() {
    val uri = Uri.parse("market://details?id=$packageName")
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    goToMarket.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT
    )
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
            )
        )
    }
}

/**
 * Builds three spanned parts and appends them in order. Each part gets its spans before it is
 * appended, so every style covers only its own text range. Sizes are 22, 16 and 14 in dip, because
 * AbsoluteSizeSpan's second argument is true.
 */
fun Context.showWinnerText(tvWinnerText: AppCompatTextView, winPlayerName: String) {
    val builder = SpannableStringBuilder()

    // Emoji part
    val emoji = SpannableString("\uD83C\uDF8A Winner! ")
    emoji.setSpan(
        StyleSpan(android.graphics.Typeface.BOLD),
        0, emoji.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    emoji.setSpan(
        ForegroundColorSpan(getColor(ColorIds.winner_title)),
        0, emoji.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    emoji.setSpan(
        AbsoluteSizeSpan(22, true), // Bigger emoji
        0, emoji.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // Player name part
    val playerName = SpannableString(winPlayerName)
    playerName.setSpan(
        StyleSpan(android.graphics.Typeface.BOLD),
        0, playerName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    playerName.setSpan(
        ForegroundColorSpan(getColor(ColorIds.winner_name)),
        0, playerName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    playerName.setSpan(
        AbsoluteSizeSpan(16, true),
        0, playerName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // Message part
    val message = SpannableString("\nRan the timer like a pro.") // New line for a short note
    message.setSpan(
        StyleSpan(android.graphics.Typeface.ITALIC),
        0, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    message.setSpan(
        ForegroundColorSpan(getColor(ColorIds.winner_note)),
        0, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    message.setSpan(
        AbsoluteSizeSpan(14, true), // Smaller size for message
        0, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // Append all parts
    builder.append(emoji)
    builder.append(playerName)
    builder.append(message)

    // BufferType.SPANNABLE keeps the spans when the text is set on the view.
    tvWinnerText.setText(builder, TextView.BufferType.SPANNABLE)
}


/**
 * The extra text is the given text, a blank line, then the store link for this package, sent as
 * text/plain through a chooser titled "Share".
 */
fun Context.shareAppText(shareText: String) {
    val sendIntent = Intent()
    sendIntent.setAction(Intent.ACTION_SEND)
    sendIntent.putExtra(
        Intent.EXTRA_TEXT,
        """$shareText

https://play.google.com/store/apps/details?id=$packageName"""
    )
    sendIntent.type = "text/plain"
    startActivity(Intent.createChooser(sendIntent, "Share"))
}
fun Context.showNotification(
    channelId: String,
    notificationId: Int,
    title: String,
    message: String,
    intent: Intent
) {
    // The notification id is passed to notify, so posting the same id again replaces the earlier
    // notification.
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // The notification id is the request code, so each notification keeps its own intent.
    // FLAG_IMMUTABLE sets the mutability that Android 12 and later require.
    val contentIntent = PendingIntent.getActivity(
        this, notificationId, intent,
        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val color = ContextCompat.getColor(this, ColorIds.notification_accent)
    // Channels exist only from Android O on. The channel is created on every call, but creating an
    // id that already exists does not reset its importance, lights or vibration.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(channelId, getString(StringIds.notification_channel_name), importance)
        mChannel.description = getString(StringIds.notification_channel_name)
        mChannel.enableLights(true)
        mChannel.lightColor = Color.BLUE
        mChannel.enableVibration(true)
        mChannel.setShowBadge(true)
        notificationManager.createNotificationChannel(mChannel)
    }
    // BigTextStyle shows the whole message when the notification is expanded. setAutoCancel
    // removes the notification when it is tapped, and FLAG_ONE_SHOT above lets the intent fire
    // only once.
    val builder: NotificationCompat.Builder =
        NotificationCompat.Builder(this, channelId)

        .setSmallIcon(DrawableIds.notification_icon)
        .setContentTitle(title)
        .setContentText(message)
        .setStyle(
            NotificationCompat.BigTextStyle()
                .bigText(message)
        )
        .setAutoCancel(true)
        .setSound(defaultSoundUri)
        .setDefaults(Notification.DEFAULT_ALL)
        .setColor(color)
        .setContentIntent(contentIntent)

    notificationManager.notify(notificationId, builder.build())
}



/**
 * Returns true when the installing package's name contains any listed entry. The match is a
 * substring check, so short entries such as "vivo" match any installer whose name includes them.
 * From Android R on, the initiating package is used. A null installer or an unknown package
 * returns false.
 */
fun Context.isInstalledFromStore(): Boolean {
    // Add your trusted stores here
    val trustedStores = listOf(
        "com.android.vending", // Google Play
        "com.google.android.feedback",
        "com.sec.android.app.samsungapps", // Samsung
        "com.realmestore.app", // Real me
        "com.amazon.venezia", // Amazon
        "vivo",
        "xiaomi",
        "com.heytap.market"
    )

    return try {
        val installerPackageName =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                packageManager?.getInstallSourceInfo(packageName)?.initiatingPackageName
            } else {
                @Suppress("DEPRECATION")
                packageManager?.getInstallerPackageName(packageName)
            }
        // A null installer name makes let return null, and the elvis turns that into false.
        installerPackageName?.let { installer ->
            trustedStores.any { installer.contains(it) }
        } ?: false
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * The favorite state lives only in this listener's closure and always starts false, whatever is
 * stored. So the first tap always marks the record as a favorite and writes true through the DAO.
 */
fun Context.setupFavoriteToggle(
    layoutWinner: HeaderLayoutBinding,
    dao: AddClockDetailModelDao?,
    recordId: Long?
) {
    var isFavorite = false // local state
    layoutWinner.iconRight.setOnClickListener {
        isFavorite = !isFavorite
        if (isFavorite) {
            updateFavorite(true, dao, recordId)
            layoutWinner.iconRight.setImageResource(DrawableIds.ic_favorite_selected)
        } else {
            updateFavorite(false, dao, recordId)
            layoutWinner.iconRight.setImageResource(DrawableIds.ic_favorite_unselected)
        }
    }
}
