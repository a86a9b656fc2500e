/*
 * Shows a help screen for one clock mode, chosen by the mode name passed in the launching intent.
 * On create, init reads that name and puts it in the shared toolbar as the title. It then runs
 * updateViewsForClockType, which compares the name against four localized string resources and,
 * for the one that matches, toggles a fixed set of heading views, swaps the four game-mode images
 * and loads that mode's text. Formatted string resources are rendered through HtmlCompat. The
 * activity registers itself as the clock completion listener, but its onComplete does nothing.
 */
package com.privitra.chessclock.activities

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import app.listeners.ClockEventListener
import com.privitra.chessclock.R
import app.binding.ActivityInfoBinding

class InfoActivity : BaseClockActivity<ActivityInfoBinding>(ActivityInfoBinding::inflate),
    ClockEventListener {

    /**
     * Mode name from the intent. It is compared against localized resource strings and shown as
     * the toolbar title, and it is assigned in init before anything reads it.
     */
    private lateinit var clockTypeText: String

    // Convenience binding accessor
    private val viewBinding get() = binding

    /**
     * Hands this activity to the base class as its listener; onComplete below is empty, so
     * completion events have no effect on this screen.
     */
    override fun getCompletionListener(): ClockEventListener = this
    override fun usesToolbar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        // Order matters: setUpToolbar reads clockTypeText, so this lateinit must be set first or
        // that read throws. A missing extra becomes the literal string "null" through Kotlin's
        // nullable toString. That matches no mode, so the layout keeps its XML defaults.
        clockTypeText = intent.getStringExtra("INTENT_PASS_MODE_NAME").toString()
        setUpToolbar()
        setUpBackButton()
        updateViewsForClockType()
    }

    /**
     * Runs four independent checks, one per mode. Each compares against getString, so the caller
     * must pass the name in the current locale's text to get a match, for example a value resolved
     * from R.string.analog. Views a branch leaves alone keep their layout state: only the
     * four-corners and text branches set tvText1, and only four-corners fills tvDescription5 to 7.
     */
    private fun updateViewsForClockType() {

        // Time-squares mode keeps headings 11, 12 and 13 and description 4 visible, and hides the
        // other headings and the top info block.
        if (clockTypeText == (getString(R.string.time_squares))) {
            viewBinding.llInfoNewTop.visibility = View.GONE
            viewBinding.llHeading7.visibility = View.GONE
            viewBinding.headingTwoSquares.visibility = View.GONE
            viewBinding.tvHeading1.visibility = View.GONE
            viewBinding.tvHeading4.visibility = View.GONE
            viewBinding.tvHeading5.visibility = View.GONE
            viewBinding.tvHeading2.visibility = View.GONE
            viewBinding.tvHeading8.visibility = View.GONE
            viewBinding.tvHeading10.visibility = View.GONE
            viewBinding.tvHeading12.visibility = View.VISIBLE
            viewBinding.tvHeading11.visibility = View.VISIBLE
            viewBinding.tvDescription4.visibility = View.VISIBLE
            viewBinding.tvHeading13.visibility = View.VISIBLE

            viewBinding.ivGameMode1.setImageResource(R.drawable.ic_infoimage_game1)
            viewBinding.ivGameMode2.setImageResource(R.drawable.ic_infoimage_game1)
            viewBinding.ivGameMode3.setImageResource(R.drawable.ic_infoimage_game1)
            viewBinding.ivGameMode4.setImageResource(R.drawable.ic_infoimage_game1)

            viewBinding.tvName.text = getString(R.string.newsquarestext1)
            // FROM_HTML_MODE_LEGACY turns the resource's markup into styled spans and separates
            // block elements with blank lines.
            viewBinding.tvText2.text = HtmlCompat.fromHtml(getString(R.string.newsquarestext2),HtmlCompat.FROM_HTML_MODE_LEGACY)
            viewBinding.tvText3.text = HtmlCompat.fromHtml(getString(R.string.newsquarestext3),HtmlCompat.FROM_HTML_MODE_LEGACY)
            viewBinding.tvDescription4.text = HtmlCompat.fromHtml(getString(R.string.newsquarestext4),HtmlCompat.FROM_HTML_MODE_LEGACY)


        }


        // Analog mode shows only the top block and headings 1 and 2. tvDescription4 is hidden, so
        // its text is not updated in this branch.
        if (clockTypeText == (getString(R.string.analog))) {
            viewBinding.tvDescription4.visibility = View.GONE
            viewBinding.tvHeading13.visibility = View.GONE
            viewBinding.llHeading7.visibility = View.GONE
            viewBinding.headingTwoSquares.visibility = View.GONE
            viewBinding.tvHeading11.visibility = View.GONE
            viewBinding.tvHeading4.visibility = View.GONE
            viewBinding.tvHeading5.visibility = View.GONE
            viewBinding.tvHeading8.visibility = View.GONE
            viewBinding.tvHeading10.visibility = View.GONE
            viewBinding.tvHeading12.visibility = View.GONE

            viewBinding.tvHeading2.visibility = View.VISIBLE
            viewBinding.tvHeading1.visibility = View.VISIBLE
            viewBinding.llInfoNewTop.visibility = View.VISIBLE

            viewBinding.ivGameMode1.setImageResource(R.drawable.ic_infoimage_game2)
            viewBinding.ivGameMode2.setImageResource(R.drawable.ic_infoimage_game2)
            viewBinding.ivGameMode3.setImageResource(R.drawable.ic_infoimage_game2)
            viewBinding.ivGameMode4.setImageResource(R.drawable.ic_infoimage_game2)

            viewBinding.tvName.text = getString(R.string.info1)
            viewBinding.tvText2.text = HtmlCompat.fromHtml(getString(R.string.info2),HtmlCompat.FROM_HTML_MODE_LEGACY)
            viewBinding.tvText3.text = HtmlCompat.fromHtml(getString(R.string.info3),HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // Four-corners mode shows headings 5 and 10, the two-squares heading and description 4,
        // and it is the only branch that fills descriptions 5 to 7.
        if (clockTypeText == getString(R.string.four_corners)) {
            viewBinding.tvHeading13.visibility = View.GONE
            viewBinding.llInfoNewTop.visibility = View.GONE
            viewBinding.llHeading7.visibility = View.GONE
            viewBinding.tvHeading11.visibility = View.GONE
            viewBinding.tvHeading1.visibility = View.GONE
            viewBinding.tvHeading4.visibility = View.GONE
            viewBinding.tvHeading12.visibility = View.GONE
            viewBinding.tvHeading2.visibility = View.GONE
            viewBinding.tvHeading8.visibility = View.GONE
            viewBinding.tvDescription4.visibility = View.VISIBLE
            viewBinding.tvHeading5.visibility = View.VISIBLE
            viewBinding.headingTwoSquares.visibility = View.VISIBLE
            viewBinding.tvHeading10.visibility = View.VISIBLE


            viewBinding.ivGameMode1.setImageResource(R.drawable.ic_fourcornerinfo1)
            viewBinding.ivGameMode2.setImageResource(R.drawable.ic_fourcornerinfo1)
            viewBinding.ivGameMode3.setImageResource(R.drawable.ic_fourcornerinfo1)
            viewBinding.ivGameMode4.setImageResource(R.drawable.ic_fourcornerinfo1)
            viewBinding.tvText1.text = getString(R.string.fourcornerstext1)
            viewBinding.tvName.text = getString(R.string.information)
            viewBinding.tvText2.text = HtmlCompat.fromHtml(getString(R.string.fourcornerstext2),HtmlCompat.FROM_HTML_MODE_LEGACY)
            viewBinding.tvText3.text = HtmlCompat.fromHtml(getString(R.string.fourcornerstext3),HtmlCompat.FROM_HTML_MODE_LEGACY)
            viewBinding.tvDescription4.text = HtmlCompat.fromHtml(getString(R.string.fourcornerstext4),HtmlCompat.FROM_HTML_MODE_LEGACY)
            viewBinding.tvDescription5.text = HtmlCompat.fromHtml(getString(R.string.fourcornerstext5),HtmlCompat.FROM_HTML_MODE_LEGACY)
            viewBinding.tvDescription6.text = HtmlCompat.fromHtml(getString(R.string.fourcornerstext6),HtmlCompat.FROM_HTML_MODE_LEGACY)
            viewBinding.tvDescription7.text = HtmlCompat.fromHtml(getString(R.string.fourcornerstext7),HtmlCompat.FROM_HTML_MODE_LEGACY)


        }

        // Text mode shows headings 4 and 8, heading block 7 and description 4; its description 4
        // text comes from textinfo2.
        if (clockTypeText == getString(R.string.text_mode)) {
            viewBinding.tvHeading13.visibility = View.GONE
            viewBinding.llInfoNewTop.visibility = View.GONE
            viewBinding.headingTwoSquares.visibility = View.GONE
            viewBinding.tvHeading11.visibility = View.GONE
            viewBinding.tvHeading1.visibility = View.GONE
            viewBinding.tvHeading5.visibility = View.GONE
            viewBinding.tvHeading12.visibility = View.GONE
            viewBinding.tvHeading2.visibility = View.GONE
            viewBinding.tvHeading10.visibility = View.GONE
            viewBinding.tvHeading8.visibility = View.VISIBLE
            viewBinding.llHeading7.visibility = View.VISIBLE
            viewBinding.tvHeading4.visibility = View.VISIBLE
            viewBinding.tvDescription4.visibility = View.VISIBLE

            viewBinding.ivGameMode1.setImageResource(R.drawable.ic_infoimage_game4)
            viewBinding.ivGameMode2.setImageResource(R.drawable.ic_infoimage_game4)
            viewBinding.ivGameMode3.setImageResource(R.drawable.ic_infoimage_game4)
            viewBinding.ivGameMode4.setImageResource(R.drawable.ic_infoimage_game4)

            viewBinding.tvText1.text = getString(R.string.textinfo3)
            viewBinding.tvName.text = getString(R.string.information)
            viewBinding.tvText2.text = HtmlCompat.fromHtml(getString(R.string.textinfo4),HtmlCompat.FROM_HTML_MODE_LEGACY)
            viewBinding.tvText3.text = HtmlCompat.fromHtml(getString(R.string.textinfo5),HtmlCompat.FROM_HTML_MODE_LEGACY)
            viewBinding.tvDescription4.text = HtmlCompat.fromHtml(getString(R.string.textinfo2),HtmlCompat.FROM_HTML_MODE_LEGACY)


        }
    }

    private fun setUpBackButton() {
        // Going through the dispatcher lets any registered back callbacks run before the default
        // finish.
        viewBinding.appInfoInclude.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun setUpToolbar() {
        configureToolbar()
        viewBinding.appInfoInclude.ivPremium.visibility = View.GONE
        viewBinding.appInfoInclude.ivSettings.visibility = View.GONE
        viewBinding.appInfoInclude.ivBack.visibility = View.VISIBLE
        viewBinding.appInfoInclude.tvToolbarTitle.visibility = View.GONE
        viewBinding.appInfoInclude.tvModeToolbarTitle.visibility = View.VISIBLE
        // The raw mode name doubles as the title, so an unmatched or missing extra is shown as it
        // is, for example "null".
        viewBinding.appInfoInclude.tvModeToolbarTitle.text = clockTypeText
        viewBinding.appInfoInclude.flSettingsClick.visibility = View.GONE
    }

    override fun onComplete() {}
}
