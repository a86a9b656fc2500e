/*
 * Walks the app's screen chain. Each activity is built and set up, and the main looper is idled so
 * its startup work runs. show then prints the visible texts and draws a picture, and the next
 * started intent with a component decides which activity comes next.
 */
package com.privitra.chessclock

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.privitra.chessclock.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: runs the app in its host as Android would (the manifest's providers, then the
 * launcher activity), follows the screens it opens, prints what each shows and writes a PNG of
 * each under target/screens. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            show(activity)
            // An intent without a component can't be built into an activity, so it ends the walk,
            // as does no intent at all.
            val next = shadowOf(activity).nextStartedActivity?.takeIf { it.component != null } ?: break
            // Passing the intent along keeps its extras; visible() attaches the window so the
            // picture has a size.
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().visible().get()
        }
    }

    private fun show(activity: Activity) {
        val name = activity.javaClass.simpleName
        println("== $name")
        texts(activity.window.decorView).forEach { println("  $it") }
        val root = activity.window.decorView
        // A decor view never laid out has width 0, and Bitmap.createBitmap rejects a zero size, so
        // only the texts are printed.
        if (root.width == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // Hidden subtrees are skipped, texts come out in child order, and blank ones are dropped.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
