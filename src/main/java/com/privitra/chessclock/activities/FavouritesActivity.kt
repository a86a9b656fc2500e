/*
 * Shows the saved favourite clock setups newest first, with an empty-state view when there are
 * none, and loads banner and interstitial ads. onCreate calls init, which gets the database helper
 * first because the list is read from it and the item listener later writes through it. One list
 * instance goes to both the adapter and FavouriteItemListener, so removals made by the listener
 * appear here after a refresh. Back requests go through an exit-ad helper.
 */
package com.privitra.chessclock.activities

import android.os.Bundle
import android.view.View
import app.adapters.FavoritesAdapter
import app.binding.RecyclerLayoutBinding
import app.resources.DrawableIds
import app.resources.StringIds
import app.ui.ActivityHelper
import com.privitra.chessclock.datalayers.database.ClockDatabaseHelper
import com.privitra.chessclock.datalayers.database.models.AddRecordDetailsModel
import app.listeners.ClockEventListener

class FavouritesActivity : BaseClockActivity<RecyclerLayoutBinding>(
    RecyclerLayoutBinding::inflate
) ,ClockEventListener{

    /**
     * This is public so FavouriteItemListener can clear favourite flags, and it is assigned at the
     * start of init.
     */
    lateinit var clockDatabaseHelper: ClockDatabaseHelper
    /**
     * This is assigned in setUpFavouriteList, and FavouriteItemListener calls notifyDataSetChanged
     * on it after each removal.
     */
    lateinit var favoriteTimerAdapter: FavoritesAdapter

    private fun init(){
        clockDatabaseHelper = ClockDatabaseHelper.getInstance(this)
        setUpToolbar()
        setUpBackButton()
        setUpFavouriteList()
        setUpAds()
    }

    private fun setUpAds() {
        ActivityHelper.loadBannerAd(this, binding.toolbarSection.container)
        ActivityHelper.loadInterstitialAd(this)
    }

    private fun setUpFavouriteList() {
        // The cast needs the DAO result to be an ArrayList, because the reverse below and the
        // listener's removeAt both change it in place.
        val favouriteTimerList = clockDatabaseHelper.addClockDetailsDao().favouriteRecords() as ArrayList<AddRecordDetailsModel>
        // Show the most recently added favourites first
        favouriteTimerList.reverse()
        favoriteTimerAdapter =
            FavoritesAdapter(this, favouriteTimerList, FavouriteItemListener(favouriteTimerList, this))
        binding.recyclerView.apply {
            adapter = favoriteTimerAdapter
            // The recycler shows this view whenever the adapter has no items.
            setEmptyView(binding.emptyView.root)
            setEmptyData("No Favourite",
                "You haven't marked any favourite",
                DrawableIds.emptyFavouritesIcon,
                false
            )
        }
    }

    private fun setUpBackButton() {
        // The footer container works as the back button by going through the dispatcher, the same
        // path as a system back press.
        binding.footer.container.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun setUpToolbar() {
        configureToolbar()
        // Every footer part except the container and its title is hidden, so the footer shows only
        // the screen title.
        with(binding.footer){
            sectionAction.visibility = View.GONE
            rootView.visibility = View.GONE
            header.visibility = View.GONE
            sectionStatus.visibility = View.GONE
            container.visibility = View.VISIBLE
            titleView.visibility = View.VISIBLE
            titleView.text = getString(StringIds.favouritesTitle)
        }
    }

    /**
     * The back decision is left to ActivityHelper.showExitAd, and its Boolean is returned
     * unchanged.
     */
    override fun onBackRequested(): Boolean = ActivityHelper.showExitAd(this)

    /**
     * This activity registers itself as the listener, so its own onComplete below is the one that
     * runs.
     */
    override fun getCompletionListener(): ClockEventListener = this

    /**
     * Runs when the completion listener fires, attaching the banner again and loading a new
     * interstitial.
     */
    override fun onComplete() {
        setUpAds()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init reads binding and the database, so it runs only after super.onCreate.
        init()
    }
}
