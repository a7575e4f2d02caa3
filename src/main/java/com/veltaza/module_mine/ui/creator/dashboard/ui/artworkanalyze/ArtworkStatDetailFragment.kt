/*
 * Shows the stats for one artwork, which is passed in as a Parcelable argument. The ClickHandler
 * instance is exposed as clickHandlers, and its methods act on the shared viewModel. They start
 * playback, open the benefit history for the artwork's vodId, or switch statDateRange between
 * Toady and All.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze

import android.os.Bundle
import android.view.View
import com.veltaza.module_mine.databinding.FragmentArtworkStatDetailBinding
import com.veltaza.module_mine.ui.creator.dashboard.model.CreatorArtwork
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArtworkStatDetailFragment : BaseFragment<FragmentArtworkStatDetailBinding, ArtworkStatDetailViewModel>() {

    override val clickHandlers: Any = ClickHandler()

    companion object {
        private const val TAG = "ArtworkStatDetailFragme"
        const val ARG_ARTWORK = "arg_artwork"

        // Despite the parameter name, this stores the whole CreatorArtwork under ARG_ARTWORK, not
        // just an id.
        fun newInstance(artworkId: CreatorArtwork) = ArtworkStatDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_ARTWORK, artworkId)
            }
        }
    }

    inner class ClickHandler{
        fun clickPlay(view: View) {
            // Nothing happens when the artwork or its vodId is null or blank.
            viewModel.artwork?.vodId?.takeIf { it.isNotBlank() }?.let { playArtwork(it) }
        }

        fun clickArtworkBenefit(view: View) {
            // This uses the activity's fragment manager, not this fragment's child manager.
            val fm = requireActivity().supportFragmentManager
            showFragment(fm) {
                // vodId is passed as is, even when it is null.
                ArtworkBenefitHistoryFragment.newInstance(viewModel.artwork?.vodId)
            }
        }

        fun clickStatToday(view: View) {
            // Setting the value here lets anything collecting statDateRange react to the change.
            viewModel.statDateRange.value = StatDateRange.Toady
        }

        fun clickStatAll(view: View) {
            viewModel.statDateRange.value = StatDateRange.All
        }
    }
}
